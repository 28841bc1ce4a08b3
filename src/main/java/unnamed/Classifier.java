/*
 * A plain type with its nullability mark: nullable when it takes null.
 */
package unnamed;

public final class Classifier {
    public final boolean nullable;

    public Classifier(boolean nullable) {
        this.nullable = nullable;
    }
}
