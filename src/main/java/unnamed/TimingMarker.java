/*
 * A timing span whose caller posts its end; end() closes the span.
 */
package unnamed;

public interface TimingMarker {
    void end();
}
