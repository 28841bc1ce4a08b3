/*
 * A class literal given as an annotation argument.
 */
package unnamed;

public final class ClassLiteral {
}
