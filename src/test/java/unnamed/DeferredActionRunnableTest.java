/*
 * Exercises DeferredActionRunnable, which is built from an integer id and a target object and,
 * when run, performs the action chosen by that id on the target. Each test builds the target for
 * one id and checks its visible effect after run() under Robolectric. Some actions act at once,
 * while others queue work on an executor, the main looper or the choreographer, so those tests
 * drain the queue before asserting.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.*;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.facebook.react.runtime.*;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.swmansion.rnscreens.ScreenFragment;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DeferredActionRunnableTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh runnable for every call so no state carries between runs, and runs it on the
     * calling thread.
     */
    private static void run(int id, Object value) {
        new DeferredActionRunnable(id, value).run();
    }

    @Test
    public void callbacksRunOnce() {
        StringBuilder log = new StringBuilder();
        // Ids 0, 24, 25 and 26 all invoke an Invokable target, and the log order shows each
        // callback ran exactly once, in call order.
        for (int id : new int[] {0, 24, 25, 26}) {
            run(id, (Invokable) () -> log.append(id).append(','));
        }
        run(7, (RefreshTarget) () -> log.append("7,"));
        run(9, (PendingRequest) () -> log.append("9,"));
        run(15, (PendingWork) () -> log.append("15,"));
        run(16, (LayoutPass) () -> log.append("16,"));
        run(20, (TimingMarker) () -> log.append("20,"));
        assertEquals("0,24,25,26,7,9,15,16,20,", log.toString());
        // The target is cast to the type its id expects, so a String passed for id 7 fails with
        // ClassCastException instead of being skipped.
        assertThrows(ClassCastException.class, () -> run(7, "x"));
    }

    @Test
    public void hostActionRunsOnExecutor() {
        List<Runnable> queued = new ArrayList<>();
        // This executor only collects tasks, so start() has not run until the queued task is run
        // by hand.
        ReactHostImpl host = new ReactHostImpl(queued::add);
        run(1, host);
        assertFalse(host.started);
        queued.get(0).run();
        assertTrue(host.started);
        RuntimeException error = new RuntimeException();
        // Runnable::run executes inline, so the exception thrown by start() reaches the task
        // returned by Tasks.call, which completes holding that same exception instead of letting
        // it propagate.
        ReactHostImpl failing = new ReactHostImpl(Runnable::run) {
            @Override
            public void start() {
                throw error;
            }
        };
        PendingTask task = Tasks.call(new ReactHostAction(failing, 0), failing.d);
        assertTrue(task.complete);
        assertSame(error, task.exception);
    }

    @Test
    public void delegateIsPrepared() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // With a null component name, id 2 only hands the native host to the react delegate: no
        // view is added and the window keeps the default colour mode.
        AppActivityDelegate off = new AppActivityDelegate(activity, null);
        off.nativeHost = new NativeHost();
        run(2, off);
        assertSame(off.nativeHost, ((ActivityReactViewDelegate) off.reactDelegate).nativeHost);
        assertEquals(0, content.getChildCount());
        assertEquals(ActivityInfo.COLOR_MODE_DEFAULT, activity.getWindow().getColorMode());

        AppActivityDelegate on = new AppActivityDelegate(activity, "Main");
        on.reactHost = new ReactAppHost();
        on.launchOptions = new Bundle();
        on.wideColorGamut = true;
        // The bridgeless flag is global, so it is reset right after the run to keep other tests
        // unaffected. In that mode the delegate takes the react host and launch options, a root
        // view tagged with the component name is attached, and wide colour gamut is applied.
        FeatureFlagHolder.flags.bridgeless = true;
        run(2, on);
        FeatureFlagHolder.flags.bridgeless = false;
        assertSame(on.reactHost, on.reactDelegate.reactHost);
        assertSame(on.launchOptions, on.reactDelegate.launchOptions);
        assertEquals("Main", content.getChildAt(0).getTag());
        assertEquals(ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT, activity.getWindow().getColorMode());
    }

    @Test
    public void contextIsRecreated() {
        // Id 3 tolerates a missing native host and a host without an instance manager. Once a
        // manager exists, recreation is refused until hasStartedCreatingContext is set, after
        // which exactly one context creation is counted.
        ReactViewDelegate d = new ReactViewDelegate(null, null, null);
        run(3, d);
        d.nativeHost = new NativeHost();
        run(3, d);
        InstanceManager manager = new InstanceManager();
        d.nativeHost.instanceManager = manager;
        AssertionError e = assertThrows(AssertionError.class, () -> run(3, d));
        assertEquals("recreateReactContextInBackground should only be called after the initial createReactContextInBackground call.", e.getMessage());
        manager.hasStartedCreatingContext = true;
        run(3, d);
        assertEquals(1, manager.contextCreations);
    }

    @Test
    public void eagerModulesAreCreated() {
        ReactInstance instance = new ReactInstance();
        // Id 4 creates a module for each eager-init name, so the module map ends up keyed by
        // exactly those names.
        instance.b.eagerInitModuleNames.addAll(List.of("A", "B"));
        run(4, instance);
        assertEquals(Set.of("A", "B"), instance.b.modules.keySet());
    }

    @Test
    public void hostViewIsEmptied() {
        HostViewGroup group = new HostViewGroup(ctx);
        group.addView(new View(ctx));
        group.addView(new View(ctx));
        group.setId(5);
        // While the weak reference still holds the group, id 5 removes every child and resets the
        // id to -1. With a cleared reference the group is left untouched and keeps id 5.
        run(5, new ViewReferenceHolder(group));
        assertEquals(0, group.getChildCount());
        assertEquals(-1, group.getId());
        group.setId(5);
        ViewReferenceHolder cleared = new ViewReferenceHolder(group);
        cleared.viewRef.clear();
        run(5, cleared);
        assertEquals(5, group.getId());
    }

    @Test
    public void topScreenComesToFront() {
        FrameLayout parent = new FrameLayout(ctx);
        View top = new View(ctx);
        parent.addView(top);
        parent.addView(new View(ctx));
        // Id 8 brings the screen's view to the front, so top moves from index 0 to the last index,
        // 1. A null target is tolerated without throwing.
        run(8, new ScreenFragment(top));
        assertSame(top, parent.getChildAt(1));
        run(8, null);
    }

    @Test
    public void queueIsSaved() {
        SharedPreferences prefs = ctx.getSharedPreferences("queue", 0);
        PreferencesQueue queue = new PreferencesQueue(prefs, "k", ";");
        queue.queue.addAll(List.of("a", "b"));
        run(10, queue);
        // Each queued entry is followed by the separator, so two items are stored under the key as
        // "a;b;" with a trailing ';'.
        assertEquals("a;b;", prefs.getString("k", null));
    }

    @Test
    public void sheetSettles() {
        View view = new View(ctx);
        SideSheetBehavior sheet = new SideSheetBehavior();
        sheet.i = new DragHelper(view);
        sheet.h = 2;
        SheetSettler settler = new SheetSettler(sheet, view);
        settler.targetState = 3;
        // While the scroller is still animating, id 11 keeps settling and leaves state 2. Once the
        // animation is aborted, the next run applies targetState 3 and stops settling. After that,
        // a further run leaves the state, now set to 1, alone.
        sheet.i.scroller.startScroll(0, 0, 100, 0, 1000);
        run(11, settler);
        assertTrue(settler.settling);
        assertEquals(2, sheet.h);
        sheet.i.scroller.abortAnimation();
        run(11, settler);
        assertFalse(settler.settling);
        assertEquals(3, sheet.h);
        sheet.h = 1;
        run(11, settler);
        assertEquals(1, sheet.h);
    }

    @Test
    public void keyboardIsShown() {
        // Id 13 requests the soft keyboard for the view, which the Robolectric input-method shadow
        // then reports as visible.
        run(13, new View(ctx));
        assertTrue(shadowOf(ctx.getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }

    @Test
    public void surfaceIsReleasedOnce() {
        StringBuilder log = new StringBuilder();
        MediaPlayer player = new MediaPlayer() {
            @Override
            public void setSurface(Surface surface) {
                log.append(surface == null ? 'p' : '?');
            }
        };
        SurfaceTextureHolder holder = new SurfaceTextureHolder();
        holder.surfaceTexture = new SurfaceTexture(0) {
            @Override
            public void release() {
                log.append(holder.surface.isValid() ? 't' : '?');
            }
        };
        Surface surface = holder.surface = new Surface(holder.surfaceTexture);
        holder.listeners.add(new SurfaceListener(player));
        holder.listeners.add(new SurfaceListener(player));
        // Across both runs the log must read "ppt": both listeners clear the player's surface
        // ('p') before the texture is released while the surface is still valid ('t'). Nothing
        // repeats, so the release happens once and the surface ends invalid.
        run(14, holder);
        run(14, holder);
        assertEquals("ppt", log.toString());
        assertFalse(surface.isValid());
    }

    @Test
    public void viewIsRelaid() {
        RelayoutView view = new RelayoutView(ctx);
        view.layout(1, 2, 31, 42);
        view.requestLayout();
        // Id 17 clears both the view's own layoutRequested flag and the framework's pending
        // request, and re-measures at the current bounds: left 1 to right 31 gives a measured
        // width of 30.
        view.layoutRequested = true;
        run(17, view);
        assertFalse(view.layoutRequested);
        assertFalse(view.isLayoutRequested());
        assertEquals(30, view.getMeasuredWidth());
    }

    @Test
    public void debouncedCallbackRuns() {
        boolean[] seen = {true};
        DebouncedCallback[] c = {null};
        // The callback records scheduled as it is at call time, so false shows that id 19 clears
        // scheduled before invoking the callback.
        c[0] = new DebouncedCallback(() -> seen[0] = c[0].scheduled);
        c[0].scheduled = true;
        run(19, c[0]);
        assertFalse(seen[0]);
    }

    @Test
    public void vsyncCallbackIsReposted() {
        int[] frames = {0};
        run(22, new VsyncCallback(Choreographer.getInstance(), () -> frames[0]++));
        // Id 22 posts to the choreographer instead of calling at once, so the counter only moves
        // after the main looper drains, and then reaches exactly 1.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(1, frames[0]);
    }

    @Test
    public void lateIntentIsFinished() {
        TaskSource result = new TaskSource();
        // Id 28 logs the timeout message with the intent's action under the tag checked below, and
        // completes the task with a null result.
        run(28, new IntentTimeout(new Intent("act"), result));
        assertEquals("Service took too long to process intent: act finishing.", ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg);
        assertTrue(result.task.complete);
        assertNull(result.task.result);
    }

    @Test
    public void connectionIsInvoked() {
        ConnectionManager manager = new ConnectionManager(new MessageTransport(Looper.getMainLooper()));
        // Id 29 posts the connection through the transport's main looper, so connected stays false
        // until that looper is idled.
        run(29, manager);
        assertFalse(manager.connected);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.connected);
    }
}
