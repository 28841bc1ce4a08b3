/*
 * Hands out an instance each time get is called.
 */
package unnamed;

public interface InstanceProvider {
    Object get();
}
