/*
 * A flexible type: a lower end and an upper end that may differ in nullability, as a type that
 * may or may not take null (lower not nullable, upper nullable) does.
 */
package unnamed;

public final class TypeNode {
    public final Classifier lower;
    public final Classifier upper;

    public TypeNode(Classifier lower, Classifier upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
