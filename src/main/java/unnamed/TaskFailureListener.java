/*
 * Told when a PendingTask fails.
 */
package unnamed;

public interface TaskFailureListener {
    void onFailure(Exception exception);
}
