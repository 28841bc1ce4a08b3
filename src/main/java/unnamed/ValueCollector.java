/*
 * Takes the value a SuspendStep hands on; emit may suspend and resume the continuation later.
 */
package unnamed;

public interface ValueCollector {
    Object emit(Object value, ResumableContinuation continuation);
}
