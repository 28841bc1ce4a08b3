/*
 * A read-only list iterator over getItem(0 to size - 1), starting at position.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A read-only ListIterator over an indexed source, where position is the cursor between elements.
 * next reads getItem(position) and then advances; previous steps back and then reads. Both throw
 * NoSuchElementException at the ends, and set and add throw UnsupportedOperationException.
 */
public abstract class IndexedListBase extends ReadOnlyIterator implements ListIterator {
    public final int size;
    public int position;

    public IndexedListBase(int size, int position) {
        this.size = size;
        this.position = position;
    }

    public abstract Object getItem(int index);

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // With position 2, this returns item 2 and leaves the cursor at 3, so nextIndex and
        // previousIndex then give 3 and 2.
        return getItem(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return getItem(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
