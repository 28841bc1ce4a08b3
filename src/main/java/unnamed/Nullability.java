/*
 * Whether a type takes null.
 */
package unnamed;

public enum Nullability {
    NULLABLE,
    NOT_NULL
}
