/*
 * The one installed service provider.
 */
package unnamed;

public class ServiceProvider {
}
