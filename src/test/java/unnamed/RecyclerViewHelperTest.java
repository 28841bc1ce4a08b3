/*
 * Exercises RecyclerViewHelper, whose constructor argument selects its role: rope balancing, task
 * completion, latch release, Kotlin metadata loading, RecyclerView position bookkeeping and
 * several small adapters. Each test builds helpers for one role and reads the outcome through the
 * helper's target field or the wrapped objects. The RecyclerView tests share a fixture of five
 * attached holders at positions 0 to 4, plus two cached holders at positions 0 and 2.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.Window;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.react.uimanager.UIManagerModule;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import kotlin.Metadata;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewHelperTest {
    /**
     * Flattens a rope depth first, left before right, into its leaf sequences so that leaf order
     * can be compared.
     */
    private static void leaves(ByteSequence s, List<ByteSequence> out) {
        if (s instanceof RopeSequence r) {
            leaves(r.left, out);
            leaves(r.right, out);
        } else {
            out.add(s);
        }
    }

    /**
     * Builds a left-leaning rope by appending one leaf per size and balances it. It then checks
     * that every piece left on the helper's stack is balanced and that the leaves come back in
     * their original order.
     */
    private static void balance(int... sizes) {
        List<ByteSequence> first = new ArrayList<>();
        ByteSequence rope = null;
        for (int n : sizes) {
            ByteSequence leaf = new ByteSequence(new byte[n]);
            first.add(leaf);
            rope = rope == null ? leaf : new RopeSequence(rope, leaf);
        }
        RecyclerViewHelper h = new RecyclerViewHelper(0);
        h.balance(rope);
        List<ByteSequence> read = new ArrayList<>();
        for (Object o : (Stack) h.target) {
            ByteSequence piece = (ByteSequence) o;
            assertTrue(piece.isBalanced());
            leaves(piece, read);
        }
        assertEquals(first, read);
    }

    @Test
    public void balanceKeepsLeafOrder() {
        balance(1, 1, 2, 3, 5, 8); // already balanced: pushed whole
        // depth 9 for 10 bytes is not balanced: split and merged again
        balance(1, 1, 1, 1, 1, 1, 1, 1, 1, 1);
        // A piece that reports itself unbalanced but is not a RopeSequence cannot be split, so
        // balance rejects it with IllegalArgumentException.
        ByteSequence odd = new ByteSequence(null) { public boolean isBalanced() { return false; } };
        Exception e = assertThrows(IllegalArgumentException.class, () -> new RecyclerViewHelper(0).balance(odd));
        assertTrue(e.getMessage().startsWith("Has a new type of ByteString been created? Found "));
    }

    @Test
    public void setException() {
        RecyclerViewHelper h = new RecyclerViewHelper(9);
        // Helper 9 owns a pending task and helper 13 a CountDownLatch, so registering the latch
        // helper as a listener lets completion of the task count the latch down.
        PendingTask task = (PendingTask) h.target;
        RecyclerViewHelper latch = new RecyclerViewHelper(13);
        task.addListener(latch);
        Exception first = new Exception();
        h.setException(first);
        assertTrue(task.complete);
        assertEquals(0, ((CountDownLatch) latch.target).getCount());
        // A task completes only once: the second setException throws IllegalStateException and the
        // first exception is kept.
        assertThrows(IllegalStateException.class, () -> h.setException(new Exception()));
        assertSame(first, task.exception);
    }

    @Test
    public void latchReleased() {
        RecyclerViewHelper a = new RecyclerViewHelper(13), c = new RecyclerViewHelper(13);
        // Success and cancellation both release the latch, so its count drops to 0 either way.
        a.onSuccess(1);
        c.onCanceled();
        for (RecyclerViewHelper h : List.of(a, c)) {
            assertEquals(0, ((CountDownLatch) h.target).getCount());
        }
    }

    @Test
    public void loadClass() {
        RecyclerViewHelper h = new RecyclerViewHelper(getClass().getClassLoader());
        Metadata m = Unit.class.getAnnotation(Metadata.class);
        // For a class carrying Kotlin metadata, loadClass returns the kind, metadata version and
        // d2 strings read from the annotation. A plain Java class and an unknown name both give
        // null.
        KotlinClassInfo info = h.loadClass("kotlin.Unit").info;
        assertEquals(MetadataKind.CLASS, info.kind);
        assertArrayEquals(m.mv(), info.metadataVersion);
        assertArrayEquals(m.d2(), info.data2);
        assertNull(h.loadClass("java.lang.String"));
        assertNull(h.loadClass("no.such.Type"));
        MetadataHeaderReader r = new MetadataHeaderReader();
        RecyclerViewHelper v = new RecyclerViewHelper(r);
        // Keys that visit does not recognise are ignored, leaving the reader's kind UNKNOWN and
        // its extra string null.
        v.visit(new Identifier("k"), 99);
        v.visit(new Identifier("xs"), "");
        assertEquals(MetadataKind.UNKNOWN, r.kind);
        assertNull(r.extraString);
    }

    private RecyclerView rv;
    private final ItemHolder[] items = new ItemHolder[5];
    private ItemHolder cached0, cached2;

    /**
     * Rebuilds the fixture on each call: five views at positions 0 to 4 added to a new
     * RecyclerView and two cached holders at 0 and 2. It then wraps the view in a helper.
     */
    private RecyclerViewHelper list() {
        Context c = RuntimeEnvironment.getApplication();
        rv = new RecyclerView(c);
        for (int i = 0; i < 5; i++) {
            items[i] = new ItemHolder(new View(c), i);
            rv.addView(items[i].itemView);
        }
        cached0 = new ItemHolder(new View(c), 0);
        cached2 = new ItemHolder(new View(c), 2);
        rv.y.cachedViews.addAll(List.of(cached0, cached2));
        return new RecyclerViewHelper(rv);
    }

    private void positions(int... expected) {
        for (int i = 0; i < 5; i++) {
            assertEquals(expected[i], items[i].position);
        }
    }

    @Test
    public void offsetPositions() {
        // Adding 3 items at position 2 shifts every position at or after 2 by 3, so 2, 3 and 4
        // become 5, 6 and 7 and cached 2 becomes 5, while position 0 stays. The flags z0.e and C0
        // end set.
        list().offsetPositionsForAdd(2, 3);
        positions(0, 1, 5, 6, 7);
        assertEquals(0, cached0.position);
        assertEquals(5, cached2.position);
        assertTrue(rv.z0.e && rv.C0);
        // Moving from 1 to 3 puts the moved item at 3 and shifts the old positions 2 and 3 down to
        // 1 and 2. Position 0 and position 4 keep their values, and cached 2 becomes 1.
        list().offsetPositionsForMove(1, 3);
        positions(0, 3, 1, 2, 4);
        assertEquals(1, cached2.position);
    }

    @Test
    public void markRangeAndFind() {
        RecyclerViewHelper h = list();
        // Start 1 and count 2 cover positions 1 and 2. Each attached holder in range gets flags
        // 1026 and dirty insets, the cached holder at 2 leaves the cache with flags 2, and D0 ends
        // set.
        h.markRangeChanged(1, 2);
        for (int i = 0; i < 5; i++) {
            boolean in = i == 1 || i == 2;
            assertEquals(in ? 1026 : 0, items[i].flags);
            assertEquals(in, ((ItemLayoutParams) items[i].itemView.getLayoutParams()).insetsDirty);
        }
        assertEquals(List.of(cached0), rv.y.cachedViews);
        assertEquals(2, cached2.flags);
        assertTrue(rv.D0);
        assertSame(items[2], h.findViewHolderForPosition(2));
        // Position lookup skips a holder whose view is hidden.
        rv.B.hiddenViews.add(items[2].itemView);
        assertNull(h.findViewHolderForPosition(2));
    }

    @Test
    public void dispatchUpdate() {
        List<String> calls = new ArrayList<>();
        RecyclerViewHelper h = list();
        rv.I = new RecyclerView.LayoutManager() {
            public void X(int s, int c) { calls.add("X" + s + c); }
            public void a0(int s, int c) { calls.add("a" + s + c); }
            public void b0(int s, int c) { calls.add("b" + s + c); }
            public void Z(int s, int c) { calls.add("Z" + s + c); }
        };
        // Commands 1, 2, 4 and 8 reach the layout manager's X, a0, b0 and Z, with start equal to
        // the command value and count 7. Command 3 matches none of them and is dropped.
        for (int cmd : new int[] {1, 2, 3, 4, 8}) {
            h.dispatchUpdate(new AdapterUpdate(cmd, cmd, 7));
        }
        assertEquals(List.of("X17", "a27", "b47", "Z87"), calls);
    }

    @Test
    public void smallAdapters() {
        // A Context yields its ConnectivityManager, and a UIManagerModule maps "topChange" to
        // "onChange". A toolbar host forwards a menu click to the window callback with arguments 0
        // and the item, and returns the callback's true.
        assertTrue(new RecyclerViewHelper(RuntimeEnvironment.getApplication()).get() instanceof ConnectivityManager);
        assertEquals("onChange", new RecyclerViewHelper(new UIManagerModule()).resolveCustomEventName("topChange"));
        List<Object> got = new ArrayList<>();
        Window.Callback cb = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {Window.Callback.class}, (p, m, a) -> { Collections.addAll(got, a); return true; });
        RoboMenuItem item = new RoboMenuItem(3);
        assertTrue(new RecyclerViewHelper(new ToolbarMenuHost(cb)).onMenuItemClick(item));
        assertEquals(List.of(0, item), got);
    }
}
