/*
 * The producer side of a PendingTask: whoever holds it completes the task with a result or an error.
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

    // Completes the task with an error once, as RecyclerViewHelper does for its PendingTask.
    public void setException(Exception exception) {
        new RecyclerViewHelper(this.task).setException(exception);
    }
}
