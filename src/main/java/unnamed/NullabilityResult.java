/*
 * The nullability that a type parameter's bounds give it, and whether it came from the bounds'
 * alternatives rather than from the bounds themselves.
 */
package unnamed;

public final class NullabilityResult {
    public final Nullability nullability;
    public final boolean fromAlternatives;

    public NullabilityResult(Nullability nullability, boolean fromAlternatives) {
        this.nullability = nullability;
        this.fromAlternatives = fromAlternatives;
    }
}
