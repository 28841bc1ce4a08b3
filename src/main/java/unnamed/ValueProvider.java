/*
 * A holder of one value, set by the constructor that built it.
 */
package unnamed;

public interface ValueProvider {
}
