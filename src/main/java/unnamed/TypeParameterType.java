/*
 * A type variable that stands for a declared type parameter, with upper bounds.
 */
package unnamed;

public final class TypeParameterType extends AbstractTypeParameter {
}
