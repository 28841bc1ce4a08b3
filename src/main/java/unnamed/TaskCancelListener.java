/*
 * Told when a PendingTask is canceled.
 */
package unnamed;

public interface TaskCancelListener {
    void onCanceled();
}
