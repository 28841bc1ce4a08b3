/*
 * A byte buffer made with a fixed capacity.
 */
package unnamed;

public final class CapacityBuffer {
    public final byte[] data;

    public CapacityBuffer(int capacity) {
        this.data = new byte[capacity];
    }
}
