/*
 * Something whose caller posts a deferred refresh; refresh() redoes its content.
 */
package unnamed;

public interface RefreshTarget {
    void refresh();
}
