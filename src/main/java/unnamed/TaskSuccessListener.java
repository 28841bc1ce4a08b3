/*
 * Told when a PendingTask succeeds.
 */
package unnamed;

public interface TaskSuccessListener {
    void onSuccess(Object result);
}
