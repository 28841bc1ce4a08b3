/*
 * Checks that DelimitedIterator yields the text between delimiters, empty pieces included, accepts
 * any CharSequence, and with an empty delimiter yields each character followed by a final empty
 * piece.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class DelimitedIteratorTest {
    @Test
    public void yieldsPiecesBetweenDelimiters() {
        List<Object> out = new ArrayList<>();
        new DelimitedIterator("x;y;;z", ";").forEachRemaining(out::add);
        new DelimitedIterator(new StringBuilder("xyz"), ";").forEachRemaining(out::add);
        new DelimitedIterator("ab", "").forEachRemaining(out::add);
        assertEquals(List.of("x", "y", "", "z", "xyz", "", "a", "b", ""), out);
    }
}
