/*
 * A mutable flag shared between a drain and the callbacks of its batch.
 */
package unnamed;

public final class Flag {
    public boolean value;
}
