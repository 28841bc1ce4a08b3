/*
 * Checks that ServiceRegistry.services holds exactly one ServiceProvider and that clearing the
 * list throws UnsupportedOperationException.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ServiceRegistryTest {
    @Test
    public void listsOneProviderReadOnly() {
        assertEquals(1, ServiceRegistry.services.size());
        assertTrue(ServiceRegistry.services.get(0) instanceof ServiceProvider);
        assertThrows(UnsupportedOperationException.class, () -> ServiceRegistry.services.clear());
    }
}
