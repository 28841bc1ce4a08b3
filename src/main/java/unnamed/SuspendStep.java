/*
 * A suspendable step: hands its value to a ValueCollector, then completes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendStep {
    public final Object value;

    public SuspendStep(Object value) {
        this.value = value;
    }

    public Object run(ValueCollector collector, ResumableContinuation continuation) {
        SuspendStepContinuation state;
        // The sign bit of the label marks a re-entry through the step's own continuation.
        if (continuation instanceof SuspendStepContinuation
                && ((SuspendStepContinuation) continuation).label < 0) {
            state = (SuspendStepContinuation) continuation;
            state.label &= Integer.MAX_VALUE;
        } else {
            state = new SuspendStepContinuation(this, continuation);
        }
        if (state.label == 0) {
            state.continuation = collector;
            state.started = true;
            state.label = 1;
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (collector.emit(value, state) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
