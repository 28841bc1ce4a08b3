/*
 * Checks a FrozenList built with fromArray(3, ...), which exposes only the first three of the four
 * array elements. Every mutator throws UnsupportedOperationException, and toArray and subList keep
 * to that size of 3.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class ImmutableArrayCollectionTest {
    private final FrozenList list = FrozenList.fromArray(3, new Object[] {"a", "b", "c", "d"});

    @Test
    public void mutatorsThrow() {
        for (ThrowingRunnable r : new ThrowingRunnable[] {
                () -> list.add("d"), () -> list.remove("a"), list::clear, () -> list.addAll(list)}) {
            assertThrows(UnsupportedOperationException.class, r);
        }
    }

    @Test
    public void toArrayFillsOrCopies() {
        String[] big = {"x", "x", "x", "x", "x"};
        // A target longer than the list is filled in place, and the slot just past the end is set
        // to null while later slots stay untouched. A too-short array is replaced by a new one of
        // exactly length 3.
        assertSame(big, list.toArray(big));
        assertArrayEquals(new String[] {"a", "b", "c", null, "x"}, big);
        assertEquals(3, ((String[]) list.toArray(new String[0])).length);
        assertSame(ArrayFrozenList.EMPTY, ArrayFrozenList.EMPTY.toImmutableList());
        assertEquals(java.util.List.of("b", "c"), list.subList(1, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(1, 4));
    }
}
