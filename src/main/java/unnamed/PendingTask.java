/*
 * A task that completes once, with a result, an error or a cancellation, and then tells the
 * listeners that were added to it. Its fields are read and written under lock.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingTask {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    private final ArrayList<Object> listeners = new ArrayList<>();

    // A listener added after completion is told at once.
    public void addListener(Object listener) {
        synchronized (this.lock) {
            if (!this.complete) {
                this.listeners.add(listener);
                return;
            }
        }
        tell(listener);
    }

    // Called under lock once the task has completed.
    public void notifyListeners() {
        for (Object listener : this.listeners) {
            tell(listener);
        }
        this.listeners.clear();
    }

    private void tell(Object listener) {
        if (this.canceled) {
            if (listener instanceof TaskCancelListener) {
                ((TaskCancelListener) listener).onCanceled();
            }
        } else if (this.exception != null) {
            if (listener instanceof TaskFailureListener) {
                ((TaskFailureListener) listener).onFailure(this.exception);
            }
        } else if (listener instanceof TaskSuccessListener) {
            ((TaskSuccessListener) listener).onSuccess(this.result);
        }
    }
}
