/*
 * Turns an event name into the name it is registered under.
 */
package unnamed;

public interface EventNameResolver {
    String resolveCustomEventName(String name);
}
