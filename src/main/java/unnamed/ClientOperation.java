/*
 * An operation that Play services runs once its client is connected: it sends a request through
 * the client and completes the caller's TaskSource with the answer.
 */
package unnamed;

public interface ClientOperation {
    void accept(Object client, Object source);
}
