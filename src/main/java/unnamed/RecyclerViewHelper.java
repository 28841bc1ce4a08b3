/*
 * Wraps a single target object and implements many unrelated callbacks. Each callback casts target
 * to the one type it needs: a Stack for rope balancing, a CountDownLatch released by task
 * callbacks, a PendingTask, a ClassLoader, a RecyclerView for view-holder position bookkeeping, a
 * MetadataHeaderReader filled from annotation arguments, a Context, a UIManagerModule or a
 * ToolbarMenuHost. The constructor decides what target is, so only the methods matching that type
 * may be called, and any other call fails with ClassCastException. The RecyclerView methods walk
 * the attached children first and then the recycler's cached holders, and they end by setting a
 * field on the RecyclerView.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.uimanager.UIManagerModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CountDownLatch;

public final class RecyclerViewHelper implements AnnotationArgVisitor, InstanceProvider, TaskSuccessListener, TaskFailureListener, TaskCancelListener, MenuItemClickCallback, EventNameResolver, AdapterUpdateCallback, KotlinClassLocator, HeaderRef {
    /**
     * Shared by every method; its runtime type is fixed by the constructor and it is never
     * reassigned.
     */
    public final Object target;

    // Pushes the node onto the stack, merging smaller trees first so the resulting rope stays balanced.
    public void balance(ByteSequence node) {
        // A balanced node is placed directly, while an unbalanced rope is split and its halves are
        // placed in turn, so the stack collects pieces in sequence order.
        if (node.isBalanced()) {
            int size = node.size();
            int[] minLengths = RopeSequence.MIN_LENGTH_BY_DEPTH;
            // Maps size to an index into MIN_LENGTH_BY_DEPTH: an exact match keeps its index, and
            // otherwise -(insertion)-1 is turned into insertion-1, the last entry below size. With
            // hypothetical entries 1, 2, 3, 5, 8 and size 4, the search returns -4, which gives
            // index 2 (value 3), so the threshold read next is 5.
            int binarySearch = Arrays.binarySearch(minLengths, size);
            if (binarySearch < 0) {
                binarySearch++;
                binarySearch = -binarySearch - 1;
            }
            // Reading index+1 requires size to be smaller than the table's last entry.
            int nextThreshold = minLengths[binarySearch + 1];
            Stack stack = (Stack) this.target;
            // A top piece at least as long as the next threshold lets node sit above it without
            // breaking the length ordering, so node is pushed as it is.
            if (stack.isEmpty() || ((ByteSequence) stack.peek()).size() >= nextThreshold) {
                stack.push(node);
                return;
            }
            // binarySearch now holds node's own threshold, and shorter pieces below the top are
            // folded into merged, with each popped piece going on the left to keep the original
            // order.
            binarySearch = minLengths[binarySearch];
            ByteSequence merged = (ByteSequence) stack.pop();
            while (true) {
                if (stack.isEmpty()) {
                    break;
                } else if (((ByteSequence) stack.peek()).size() >= binarySearch) {
                    break;
                } else {
                    merged = new RopeSequence((ByteSequence) stack.pop(), merged);
                }
            }
            // node goes to the right of everything merged, and the loop then absorbs lower stack
            // entries that are shorter than the next threshold for the growing rope's total
            // length.
            RopeSequence rope = new RopeSequence(merged, node);
            while (!stack.isEmpty()) {
                binarySearch = Arrays.binarySearch(minLengths, rope.totalLength);
                if (binarySearch < 0) {
                    binarySearch++;
                    binarySearch = -binarySearch - 1;
                }
                if (((ByteSequence) stack.peek()).size() < minLengths[binarySearch + 1]) {
                    rope = new RopeSequence((ByteSequence) stack.pop(), rope);
                } else {
                    break;
                }
            }
            stack.push(rope);
        } else if (node instanceof RopeSequence) {
            RopeSequence rope = (RopeSequence) node;
            balance(rope.left);
            balance(rope.right);
        } else {
            // Any other ByteSequence type is reported through Checks.illegalArgument, with the
            // class name in the message.
            String valueOf = String.valueOf(node.getClass());
            Checks.illegalArgument(StringConcat.join(new StringBuilder(valueOf.length() + 49), "Has a new type of ByteString been created? Found ", valueOf));
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Passes 0 as the first argument to windowCallback.onMenuItemSelected and returns its
        // result.
        return ((ToolbarMenuHost) this.target).windowCallback.onMenuItemSelected(0, menuItem);
    }

    public RecyclerViewHelper(int kind) {
        // Codes 8, 9 and 13 create a CapacityBuffer, a PendingTask or a one-count CountDownLatch,
        // and every other code gets the Stack that balance uses.
        switch (kind) {
            case 8:
                this.target = new CapacityBuffer(22);
                return;
            case 9:
                this.target = new PendingTask();
                return;
            case 13:
                this.target = new CountDownLatch(1);
                return;
            default:
                this.target = new Stack();
                return;
        }
    }

    public RecyclerViewHelper(Object target) {
        this.target = target;
    }

    public RecyclerViewHelper(ArrayList arrayList) {
        // Stores a read-only view rather than a copy, so later changes to arrayList still show
        // through target.
        this.target = Collections.unmodifiableList(arrayList);
    }

    /**
     * Success, failure and cancellation all count down the same latch of count 1, so a thread
     * waiting on it wakes on whichever outcome arrives first.
     */
    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void visitEnd() {
    }

    @Override
    public String resolveCustomEventName(String eventName) {
        // Dereferences eventName first, so a null name fails here with NullPointerException before
        // it reaches UIManagerModule.
        eventName.getClass();
        return ((UIManagerModule) this.target).resolveCustomDirectEventName(eventName);
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Completes the PendingTask with an error at most once. The check and the writes happen under
     * task.lock, threads waiting on that lock are woken with notifyAll, and listeners are notified
     * before the lock is released.
     */
    public void setException(Exception exception) {
        PendingTask task = (PendingTask) this.target;
        synchronized (task.lock) {
            if (!task.complete) {
                task.complete = true;
                task.exception = exception;
                task.lock.notifyAll();
                task.notifyListeners();
                return;
            }
        }
        // Reached only when the task was already complete: the stored exception is left unchanged,
        // and the report happens outside the synchronized block.
        StateErrors.illegalState("Cannot set the error on a completed task.");
    }

    public FinderResult loadClass(String className) {
        ClassLoader classLoader = (ClassLoader) this.target;
        // Forces a NullPointerException on a null name before the lookup.
        className.getClass();
        Class cls = null;
        try {
            // Passing false loads the class without running its static initializers; a missing
            // class is swallowed and leaves cls null, so the method returns null instead of
            // failing.
            cls = Class.forName(className, false, classLoader);
        } catch (ClassNotFoundException e) {
        }
        if (cls != null) {
            // The method also returns null when ReflectClassReader.read yields no info for a
            // loaded class.
            KotlinClassInfo info = ReflectClassReader.read(cls);
            if (info != null) {
                return new FinderResult(24, info);
            }
        }
        return null;
    }

    public ItemHolder findViewHolderForPosition(int position) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.B.getRawChildCount();
        ItemHolder found = null;
        // Scans every raw child, hidden ones included, for a holder that is not removed and sits
        // at position. A visible match ends the search at once, while a hidden match is
        // remembered and scanning goes on.
        for (int index = 0; index < childCount; index++) {
            ItemHolder holder = RecyclerView.F(recyclerView.B.getRawChildAt(index));
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                ChildViewTracker tracker = recyclerView.B;
                View itemView = holder.itemView;
                if (!tracker.hiddenViews.contains(itemView)) {
                    found = holder;
                    break;
                }
                found = holder;
            }
        }
        // A remembered holder that is still hidden is dropped, so a position held only by hidden
        // views yields null.
        if (found != null) {
            ChildViewTracker tracker = recyclerView.B;
            View itemView = found.itemView;
            if (!tracker.hiddenViews.contains(itemView)) {
                return found;
            }
        }
        return null;
    }

    public void dispatchUpdate(AdapterUpdate update) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // Routes cmd 1, 2, 4 and 8 to different methods of recyclerView.I with the same start and
        // count; any other cmd is ignored.
        switch (update.cmd) {
            case 1:
                recyclerView.I.X(update.positionStart, update.itemCount);
                return;
            case 2:
                recyclerView.I.a0(update.positionStart, update.itemCount);
                return;
            case 4:
                recyclerView.I.b0(update.positionStart, update.itemCount);
                return;
            case 8:
                recyclerView.I.Z(update.positionStart, update.itemCount);
                return;
            default:
        }
    }

    public void markRangeChanged(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.B.getRawChildCount();
        // positionEnd is exclusive: with positionStart 3 and itemCount 2, only 3 and 4 are touched.
        int positionEnd = itemCount + positionStart;
        int index = 0;
        while (index < childCount) {
            View child = recyclerView.B.getRawChildAt(index);
            ItemHolder holder = RecyclerView.F(child);
            // Attached holders in range that are not ignored get flags 2 and 1024, and their
            // layout params are marked insetsDirty.
            if (!(holder == null || holder.shouldIgnore() || holder.position < positionStart || holder.position >= positionEnd)) {
                holder.addFlags(2);
                holder.addFlags(1024);
                ((ItemLayoutParams) child.getLayoutParams()).insetsDirty = true;
            }
            index++;
        }
        ViewRecycler recycler = recyclerView.y;
        List<ItemHolder> cachedViews = recycler.cachedViews;
        // Walking backwards keeps the indices still to visit valid even if recycling an entry
        // removes it from the list.
        index = cachedViews.size() - 1;
        while (index >= 0) {
            ItemHolder cached = cachedViews.get(index);
            // Cached holders in range are not kept: they get flag 2 and are passed by index to
            // recycleCachedViewAt.
            if (cached != null && cached.position >= positionStart && cached.position < positionEnd) {
                cached.addFlags(2);
                recycler.recycleCachedViewAt(index);
            }
            index--;
        }
        // D0 is set on every call, even when no holder was in range.
        recyclerView.D0 = true;
    }

    public void offsetPositionsForAdd(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.B.getRawChildCount();
        for (int index = 0; index < childCount; index++) {
            ItemHolder holder = RecyclerView.F(recyclerView.B.getRawChildAt(index));
            // Every attached holder that is not ignored and sits at or after positionStart shifts
            // by itemCount, so inserting 2 items at 5 moves a holder at 5 to 7 and leaves 4 alone.
            if (!(holder == null || holder.shouldIgnore() || holder.position < positionStart)) {
                holder.offsetPosition(itemCount, false);
                // z0.e is set only when at least one attached holder moved.
                recyclerView.z0.e = true;
            }
        }
        List<ItemHolder> cachedViews = recyclerView.y.cachedViews;
        int size = cachedViews.size();
        for (int index = 0; index < size; index++) {
            ItemHolder cached = cachedViews.get(index);
            // Cached holders at or after positionStart get the same shift, with no ignore check.
            if (cached != null && cached.position >= positionStart) {
                cached.offsetPosition(itemCount, false);
            }
        }
        // Layout is requested and C0 is set on every call, even when nothing shifted.
        recyclerView.requestLayout();
        recyclerView.C0 = true;
    }

    public void offsetPositionsForMove(int from, int to) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.B.getRawChildCount();
        int cachedOffset = -1;
        int start;
        int end;
        int inBetweenOffset;
        // from is the moved item's old position and to its new one, and the affected range is the
        // closed interval between them. A forward move pulls the items in between back by one, and
        // a backward move pushes them on by one.
        if (from < to) {
            start = from;
            end = to;
            inBetweenOffset = -1;
        } else {
            end = from;
            start = to;
            inBetweenOffset = 1;
        }
        for (int index = 0; index < childCount; index++) {
            ItemHolder holder = RecyclerView.F(recyclerView.B.getRawChildAt(index));
            if (holder != null && holder.position >= start && holder.position <= end) {
                // The moved holder jumps by to - from, so moving 2 to 5 sends the holder at 2 to 5,
                // while the holders at 3, 4 and 5 become 2, 3 and 4.
                if (holder.position == from) {
                    holder.offsetPosition(to - from, false);
                } else {
                    holder.offsetPosition(inBetweenOffset, false);
                }
                recyclerView.z0.e = true;
            }
        }
        List<ItemHolder> cachedViews = recyclerView.y.cachedViews;
        int cachedStart;
        int cachedEnd;
        // cachedOffset starts at -1 and becomes 1 for a backward move, matching inBetweenOffset
        // for the cached pass.
        if (from < to) {
            cachedStart = from;
            cachedEnd = to;
        } else {
            cachedEnd = from;
            cachedStart = to;
            cachedOffset = 1;
        }
        int size = cachedViews.size();
        for (int index = 0; index < size; index++) {
            ItemHolder cached = cachedViews.get(index);
            if (cached != null && cached.position >= cachedStart && cached.position <= cachedEnd) {
                // When from equals to, the range is that one position and the offset is 0, so
                // nothing moves.
                if (cached.position == from) {
                    cached.offsetPosition(to - from, false);
                } else {
                    cached.offsetPosition(cachedOffset, false);
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.C0 = true;
    }

    @Override
    public void visit(Identifier name, Object value) {
        MetadataHeaderReader reader = (MetadataHeaderReader) this.target;
        String key = name.asString();
        // A recognised key is stored only when its value has the expected type; otherwise the
        // field keeps its current value.
        if ("k".equals(key)) {
            if (value instanceof Integer) {
                Integer id = (Integer) value;
                // Ids missing from entryById become MetadataKind.UNKNOWN rather than null.
                MetadataKind kind = MetadataKind.entryById.get(id);
                reader.kind = kind == null ? MetadataKind.UNKNOWN : kind;
            }
        } else if ("mv".equals(key)) {
            if (value instanceof int[]) {
                reader.metadataVersion = (int[]) value;
            }
        } else if ("xs".equals(key)) {
            // An empty string is skipped, leaving extraString as it was.
            if ((value instanceof String) && !((String) value).isEmpty()) {
                reader.extraString = (String) value;
            }
        } else if ("xi".equals(key)) {
            if (value instanceof Integer) {
                reader.extraInt = (Integer) value;
            }
        } else {
            "pn".equals(key);
        }
    }

    /**
     * Enum and class-literal arguments are accepted and dropped.
     */
    @Override
    public void visitEnum(Identifier name, ClassRef enumClass, Identifier entryName) {
    }

    @Override
    public ArrayArgVisitor visitArray(Identifier name) {
        // Only d1 and d2 get an array reader, told apart by the second argument 0 or 1 and both
        // sharing this object; every other name returns null.
        String key = name.asString();
        if ("d1".equals(key)) {
            return new MetadataArrayReader(this, 0);
        }
        if ("d2".equals(key)) {
            return new MetadataArrayReader(this, 1);
        }
        return null;
    }

    @Override
    public void visitClassLiteral(Identifier name, ClassLiteral value) {
    }

    /**
     * Returns null for every nested annotation argument, whatever the class or name.
     */
    @Override
    public AnnotationArgVisitor visitAnnotation(ClassRef classRef, Identifier name) {
        return null;
    }

    @Override
    public Object get() {
        // Looks up the connectivity system service from the Context target.
        return ((Context) this.target).getSystemService("connectivity");
    }
}
