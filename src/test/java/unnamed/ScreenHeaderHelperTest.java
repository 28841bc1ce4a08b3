/*
 * Tests ScreenHeaderHelper under Robolectric in two groups. The first group covers header menu
 * batches: they are queued, drained onto a toolbar menu, held until the navigator answers a route,
 * ignored while paused, logged when unknown and dropped once the toolbar is detached. The second
 * group covers nullability resolved from type parameter bounds, depth-first annotation collection
 * merged with defaults, and transitions run on a work looper with a timeout on the main looper.
 * setUp gives every header test a toolbar with items 1 and 2 under the names "search" and "share".
 * Its helper's mainHandler is the queue the tests fill directly.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;
import android.widget.FrameLayout;
import java.time.Duration;
import java.util.List;
import kotlin.LazyKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreenHeaderHelperTest {
    ToolbarHolder toolbar;
    Navigator nav;
    ScreenHeaderHelper helper;
    ItemQueue queue;

    @Before
    public void setUp() {
        var app = RuntimeEnvironment.getApplication();
        toolbar = new ToolbarHolder(app);
        // The toolbar needs a parent here, because unknownItemLogsAndDetachedToolbarDrops removes
        // it from this frame to make the next drain drop its batch.
        new FrameLayout(app).addView(toolbar);
        toolbar.getMenu().add(0, 1, 0, "Search");
        toolbar.getMenu().add(0, 2, 0, "Share");
        StackHeaderLayout layout = new StackHeaderLayout();
        layout.toolbarHolder = toolbar;
        // menuIds maps element names to the menu ids added above. A name missing from this map,
        // like "ghost" below, has no item to change.
        layout.menuIds.put("search", 1);
        layout.menuIds.put("share", 2);
        HeaderHost host = new HeaderHost();
        host.screen.header = new RecyclerViewHelper(layout);
        host.screen.navigator = nav = new Navigator();
        helper = new ScreenHeaderHelper(host, host);
        // The tests rely on mainHandler being an ItemQueue, so they can add batches and check size
        // without going through the helper.
        queue = (ItemQueue) helper.mainHandler;
    }

    /**
     * A null route makes the element apply on the same drain. A ResolvedRef makes the batch wait
     * for the navigator to answer.
     */
    static MenuElement el(String name, ResolvedRef route, Boolean hidden, String title) {
        return new MenuElement(name, route, new HeaderOptions(hidden, title));
    }

    boolean visible(int id) {
        return toolbar.getMenu().findItem(id).isVisible();
    }

    @Test
    public void drainAppliesBatchByName() {
        // One batch changes two items: item 1 is hidden and item 2 is retitled "Send". After a
        // single drain nothing is left queued and running is off.
        queue.addLast(List.of(el("search", null, true, null), el("share", null, null, "Send")));
        helper.drainQueue();
        assertFalse(visible(1));
        assertEquals("Send", toolbar.getMenu().findItem(2).getTitle().toString());
        assertTrue(queue.isEmpty());
        assertFalse(helper.running);
    }

    @Test
    public void waitingBatchAppliesWhenNavigatorAnswersThenNextFollows() {
        // "k" is answered at once through children, but screen "Detail" is not known yet. The
        // first batch therefore stops the drain, with running on and both batches (size 2) still
        // queued.
        nav.children.put("k", "child");
        queue.addLast(List.of(el("search", new ResolvedRef(null, "Detail"), true, null)));
        queue.addLast(List.of(el("share", new ResolvedRef("k", null), true, null)));
        helper.drainQueue();
        assertTrue(helper.running);
        assertEquals(2, queue.size);
        // Answering "Detail" applies the waiting batch and then the second one in the same call,
        // so both items end hidden and the queue empties.
        nav.addScreen("Detail", "screen");
        assertFalse(visible(1));
        assertFalse(visible(2));
        assertTrue(queue.isEmpty());
        assertFalse(helper.running);
    }

    @Test
    public void pausedIgnoresLateAnswer() {
        queue.addLast(List.of(el("search", new ResolvedRef(null, "Detail"), true, null)));
        helper.drainQueue();
        // Once paused, the late answer applies nothing: item 1 stays visible, the batch stays
        // queued and running stays on.
        helper.setPaused(true);
        nav.addScreen("Detail", "screen");
        assertTrue(visible(1));
        assertEquals(1, queue.size);
        assertTrue(helper.running);
    }

    @Test
    public void duplicateResolutionFails() {
        // Given these arguments, resolveElement is expected to fail with an AssertionError whose
        // message is compared exactly below.
        Throwable e = assertThrows(AssertionError.class, () -> ScreenHeaderHelper.resolveElement(
                new MenuUpdate[] {new MenuUpdate("search", null)}, helper, null, null, null, 0, null));
        assertEquals("[RNScreens] Unexpected duplicated element resolution.", e.getMessage());
    }

    @Test
    public void unknownItemLogsAndDetachedToolbarDrops() {
        // "ghost" has no menu id, so it yields one log line under StackHeaderApplicator, while
        // "share" in the same batch is still hidden.
        queue.addLast(List.of(el("ghost", null, true, null), el("share", null, true, null)));
        helper.drainQueue();
        assertFalse(visible(2));
        assertEquals(1, ShadowLog.getLogsForTag("StackHeaderApplicator").size());
        ((FrameLayout) toolbar.getParent()).removeView(toolbar);
        queue.addLast(List.of(el("search", null, true, null)));
        helper.drainQueue();
        assertTrue(visible(1));
        assertTrue(queue.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("StackHeaderCoordinatorLayout").get(0).msg.contains("Dropping 1"));
    }

    /**
     * A null nullable builds a node whose two classifiers disagree (false, true), which settles
     * nothing alone. In that case alt is the fallback the resolver may use.
     */
    static AnnotatedType type(Boolean nullable, AnnotatedType alt) {
        var t = new AnnotatedType();
        if (nullable == null) {
            t.node = new TypeNode(new Classifier(false), new Classifier(true));
        } else {
            t.type = new Classifier(nullable);
        }
        t.alternative = alt;
        return t;
    }

    static NullabilityResult resolve(AnnotatedType... bounds) {
        var p = new TypeParameterType();
        p.upperBounds.addAll(List.of(bounds));
        return ScreenHeaderHelper.resolveNullability(p);
    }

    @Test
    public void nullabilityFromBounds() {
        // A single plain bound gives its own nullability with fromAlternatives false. Two node
        // bounds fall back to the second one's alternative, giving NULLABLE with fromAlternatives
        // true. A lone node, no bounds or a TypeVariable give null.
        var r = resolve(type(true, null));
        assertEquals(Nullability.NULLABLE, r.nullability);
        assertFalse(r.fromAlternatives);
        assertEquals(Nullability.NOT_NULL, resolve(type(false, null)).nullability);
        r = resolve(type(null, null), type(null, type(true, null)));
        assertEquals(Nullability.NULLABLE, r.nullability);
        assertTrue(r.fromAlternatives);
        assertNull(resolve(type(null, null)));
        assertNull(resolve());
        assertNull(ScreenHeaderHelper.resolveNullability(new TypeVariable()));
    }

    @Test
    public void findAnnotationsDepthFirstWithDefaults() {
        var defaults = new Annotations();
        defaults.values.put("d", 0);
        var ctx = new AnnotationContext(new ContextSource(new AnnotationResolver()), LazyKt.lazy(() -> defaults));
        // The context's lazy defaults hold d=0, which every holder below must carry beside its own
        // value.
        var h = new ScreenHeaderHelper(null, false, ctx, null, false);
        AnnotatedType[] t = new AnnotatedType[4];
        for (int i = 0; i < 4; i++) {
            (t[i] = new AnnotatedType()).annotations.values.put("own", i);
        }
        // The tree is t0 over (t1 over t2) and t3. Depth-first order t0, t1, t2, t3 lets holder i
        // match t[i].
        t[0].nested.add(t[1]);
        t[0].nested.add(t[3]);
        t[1].nested.add(t[2]);
        List<?> holders = h.findAnnotations(t[0]);
        assertEquals(4, holders.size());
        for (int i = 0; i < 4; i++) {
            var a = (AnnotationHolder) holders.get(i);
            assertSame(t[i], a.type);
            assertEquals(i, a.annotations.values.get("own"));
            assertEquals(0, a.annotations.values.get("d"));
        }
    }

    @Test
    public void transitionsRunOnWorkLooperWithRejectTimeout() {
        var thread = new HandlerThread("work");
        thread.start();
        var work = thread.getLooper();
        var h = new ScreenHeaderHelper(RuntimeEnvironment.getApplication(), work, new HandlerFactory());
        var holder = (ContextHolder) h.appContext;
        var main = shadowOf(Looper.getMainLooper());
        // Pausing the work looper keeps the first transition from running, so enabled is still
        // false until the looper is idled.
        shadowOf(work).pause();
        h.scheduleTransition(true, true);
        assertFalse(holder.enabled);
        shadowOf(work).idle();
        assertTrue(holder.paused && holder.enabled);
        // This time the work runs before 1000 ms pass on the main looper, so paused clears without
        // a rejection.
        h.scheduleTransition(false, true);
        shadowOf(work).idle();
        main.idleFor(Duration.ofMillis(1000));
        assertFalse(holder.paused || holder.rejected);
        // The work looper is not idled now, so the transition is still pending after 1000 ms on
        // the main looper and the timeout rejects it.
        h.scheduleTransition(false, true);
        main.idleFor(Duration.ofMillis(1000));
        assertTrue(holder.rejected);
    }
}
