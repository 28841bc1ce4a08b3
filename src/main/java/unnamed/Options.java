/*
 * A set of options.
 */
package unnamed;

public interface Options {
}
