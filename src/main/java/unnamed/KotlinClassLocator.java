/*
 * Finds a Kotlin class by name and returns what its metadata holds, or null.
 */
package unnamed;

public interface KotlinClassLocator {
    FinderResult loadClass(String name);
}
