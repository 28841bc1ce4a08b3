/*
 * Checks that a list built by ArrayBuilder keeps its three elements after the builder grows, and
 * that an empty builder builds the shared empty list.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;

public class ArrayBuilderTest {
    @Test
    public void buildKeepsEarlierListsUnchanged() {
        ArrayBuilder builder = new ArrayBuilder(1);
        builder.add("a").add("b").add("c");
        FrozenList first = builder.build();
        builder.add("d");
        assertNotSame(first.internalArray(), builder.elements);
        assertEquals(first, List.of("a", "b", "c"));
        assertEquals(List.of("a", "b", "c", "d"), builder.build());
        // No elements means no new array, whatever the starting capacity.
        assertSame(ArrayFrozenList.EMPTY, new ArrayBuilder(2).build());
    }
}
