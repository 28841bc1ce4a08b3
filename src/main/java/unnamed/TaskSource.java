/*
 * The producer side of a PendingTask: whoever holds it completes the task with a result.
 */
package unnamed;

public final class TaskSource {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        synchronized (this.task.lock) {
            if (this.task.complete) {
                StateErrors.illegalState("Task is already complete");
            }
            this.task.complete = true;
            this.task.result = result;
            this.task.lock.notifyAll();
            this.task.notifyListeners();
        }
    }

    public void setException(Exception exception) {
        synchronized (this.task.lock) {
            if (this.task.complete) {
                StateErrors.illegalState("Task is already complete");
            }
            this.task.complete = true;
            this.task.exception = exception;
            this.task.lock.notifyAll();
            this.task.notifyListeners();
        }
    }
}
