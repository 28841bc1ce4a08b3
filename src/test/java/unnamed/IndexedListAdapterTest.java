/*
 * Checks that a list iterator started at index 1 returns elements forward to the end, throws
 * NoSuchElementException past it, and then walks back over the same elements in reverse.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ListIterator;
import java.util.NoSuchElementException;
import org.junit.Test;

public class IndexedListAdapterTest {
    @Test
    public void walksBothWaysFromAStartPosition() {
        ListIterator it = FrozenList.fromArray(3, new Object[] {"a", "b", "c"}).listIterator(1);
        assertEquals("b", it.next());
        assertEquals("c", it.next());
        assertThrows(NoSuchElementException.class, it::next);
        assertEquals("c", it.previous());
        assertEquals("b", it.previous());
    }
}
