/*
 * A type variable as the type code sees it; only a TypeParameterType has bounds that give it a
 * nullability.
 */
package unnamed;

public class TypeVariable {
}
