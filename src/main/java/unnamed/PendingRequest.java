/*
 * A request that its caller posts to run later; execute() sends it.
 */
package unnamed;

public interface PendingRequest {
    void execute();
}
