/*
 * A continuation: resume runs invokeSuspend, then resumes the completion unless it suspended.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A subclass's step gets the result it waits on, and answers either the value to hand up or
 * COROUTINE_SUSPENDED.
 */
public abstract class ResumableContinuation {
    public final ResumableContinuation completion;

    public ResumableContinuation(ResumableContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public final void resume(Object value) {
        Object outcome = invokeSuspend(value);
        // On suspension the chain stops here, to be resumed later; a null completion marks the
        // outermost continuation, where the result goes no further.
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED() && completion != null) {
            completion.resume(outcome);
        }
    }
}
