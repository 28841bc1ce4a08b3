/*
 * An immutable sequence of bytes. A plain sequence holds its bytes in one array and is always
 * balanced; RopeSequence joins two sequences without copying them.
 */
package unnamed;

public class ByteSequence {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return this.bytes.length;
    }

    public boolean isBalanced() {
        return true;
    }
}
