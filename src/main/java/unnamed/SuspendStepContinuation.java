/*
 * Continuation for SuspendStep.run that keeps the last resumed value and a label, then re-enters
 * run with itself.
 */
package unnamed;

public final class SuspendStepContinuation extends ResumableContinuation {
    public int label;
    public final SuspendStep owner;
    public ValueCollector continuation;
    public Object result;
    public boolean started;

    public SuspendStepContinuation(SuspendStep step, ResumableContinuation completion) {
        super(completion);
        this.owner = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling back into run and leaves its lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
