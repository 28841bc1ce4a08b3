/*
 * A mutable count shared between a drain and the callbacks of its batch.
 */
package unnamed;

public final class Counter {
    public int count;
}
