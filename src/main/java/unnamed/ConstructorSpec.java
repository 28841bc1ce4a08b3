/*
 * A constructor of a described record; a spec with no parameters stands for the record's
 * no-argument constructor.
 */
package unnamed;

public final class ConstructorSpec {
}
