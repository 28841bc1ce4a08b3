/*
 * A deferred callback with no argument and no result: invoke() runs it. Posted callbacks,
 * pending and deferred invocations all have this one shape.
 */
package unnamed;

public interface Invokable {
    void invoke();
}
