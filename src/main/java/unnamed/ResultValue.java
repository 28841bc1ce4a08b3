/*
 * A result that a function hands on as it is.
 */
package unnamed;

public final class ResultValue {
}
