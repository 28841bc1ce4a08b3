/*
 * A reference to a type: either a plain type or a flexible type node, whose two ends may differ
 * in nullability. With neither, the type is unresolved.
 */
package unnamed;

public abstract class TypeRef {
    public Classifier type;
    public TypeNode node;
}
