/*
 * The promise that the host hands to a function: settled once, with a value or with an error.
 */
package unnamed;

public interface PromiseHandle {
    void resolve(Object value);

    void reject(String code, String message, Throwable cause);
}
