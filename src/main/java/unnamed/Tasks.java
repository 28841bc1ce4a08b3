/*
 * Runs a Callable as a task: call hands it to the executor and returns a PendingTask that
 * completes with what the Callable returns, or with the exception it throws.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    public static PendingTask call(Callable<?> callable, Executor executor) {
        TaskSource source = new TaskSource();
        executor.execute(() -> {
            Object result;
            try {
                result = callable.call();
            } catch (Exception e) {
                source.setException(e);
                return;
            }
            source.setResult(result);
        });
        return source.task;
    }
}
