/*
 * A reference to a class named in an annotation argument, such as an enum argument's class.
 */
package unnamed;

public final class ClassRef {
}
