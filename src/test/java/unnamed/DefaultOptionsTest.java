/*
 * Checks that the shared DefaultOptions INSTANCE equals, and hashes like, a fresh instance, while
 * an anonymous Options subclass and null stay unequal.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class DefaultOptionsTest {
    @Test
    public void equalityIgnoresStateButNotType() {
        DefaultOptions options = DefaultOptions.INSTANCE;
        assertEquals(options, new DefaultOptions());
        assertEquals(options.hashCode(), new DefaultOptions().hashCode());
        assertNotEquals(options, new Options() {});
        assertNotEquals(options, null);
    }
}
