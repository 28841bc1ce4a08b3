/*
 * Tests SuspendStep.run in its two paths, with done recording every value it is resumed with into
 * seen. A collector that returns at once makes run give Unit directly. A collector that returns
 * COROUTINE_SUSPENDED makes run suspend too, and the collector receives a SuspendStepContinuation
 * holding it. Resuming that continuation later finishes the step through done.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;

public class SuspendStepContinuationTest {
    private final List<Object> seen = new ArrayList<>();
    private final ResumableContinuation done = new ResumableContinuation(null) {
        @Override
        public Object invokeSuspend(Object result) {
            return seen.add(result);
        }
    };

    @Test
    public void runsAtOnceOrSuspendsAndResumes() {
        assertSame(Unit.INSTANCE, new SuspendStep("v").run((v, c) -> seen.add(v), done));
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ValueCollector collector = (v, c) -> seen.add(c) ? suspended : v;
        assertSame(suspended, new SuspendStep("w").run(collector, done));
        SuspendStepContinuation state = (SuspendStepContinuation) seen.get(1);
        assertSame(collector, state.continuation);
        // Resuming with "r" ends seen with Unit, not "r", so done receives Unit rather than the
        // resumed value.
        state.resume("r");
        assertEquals(List.of("v", state, Unit.INSTANCE), seen);
    }
}
