/*
 * A byte sequence made of a left and a right part, read left then right. It is balanced while its
 * depth fits its length: a rope of depth d must hold at least MIN_LENGTH_BY_DEPTH[d] bytes, a
 * table of Fibonacci numbers that ends with Integer.MAX_VALUE.
 */
package unnamed;

import java.util.ArrayList;

public final class RopeSequence extends ByteSequence {
    public static final int[] MIN_LENGTH_BY_DEPTH;

    static {
        ArrayList<Integer> lengths = new ArrayList<>();
        int a = 1;
        int b = 2;
        while (a > 0) {
            lengths.add(a);
            int next = a + b;
            a = b;
            b = next;
        }
        lengths.add(Integer.MAX_VALUE);
        MIN_LENGTH_BY_DEPTH = new int[lengths.size()];
        for (int i = 0; i < MIN_LENGTH_BY_DEPTH.length; i++) {
            MIN_LENGTH_BY_DEPTH[i] = lengths.get(i);
        }
    }

    public final ByteSequence left;
    public final ByteSequence right;
    public final int totalLength;
    public final int depth;

    public RopeSequence(ByteSequence left, ByteSequence right) {
        super(null);
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.depth = 1 + Math.max(depthOf(left), depthOf(right));
    }

    private static int depthOf(ByteSequence node) {
        return node instanceof RopeSequence ? ((RopeSequence) node).depth : 0;
    }

    @Override
    public int size() {
        return this.totalLength;
    }

    @Override
    public boolean isBalanced() {
        return this.depth < MIN_LENGTH_BY_DEPTH.length && this.totalLength >= MIN_LENGTH_BY_DEPTH[this.depth];
    }
}
