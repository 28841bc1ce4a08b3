/*
 * The read-only list: reads by index through get; every mutator throws.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

/**
 * A read-only List over a fixed set of elements. Iteration starts IndexedListAdapter at index 0,
 * or at the given index. Searching, equality and hashing all go through an Arrays.asList view of
 * toArray(), so the list equals any List with the same elements in the same order. Setting,
 * adding, removing or adding all at an index throws UnsupportedOperationException.
 */
public abstract class FrozenList extends ImmutableArrayCollection implements List {
    public static FrozenList fromArray(int size, Object[] array) {
        // Size 0 returns the shared ArrayFrozenList.EMPTY whatever array holds; any other size
        // wraps array with that size.
        return size == 0 ? ArrayFrozenList.EMPTY : new ArrayFrozenList(array, size);
    }

    @Override
    public ReadOnlyIterator createIterator() {
        return new IndexedListAdapter(this, 0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new IndexedListAdapter(this, index);
    }

    @Override
    public boolean contains(Object object) {
        return indexOf(object) >= 0;
    }

    @Override
    public int indexOf(Object object) {
        return Arrays.asList(toArray()).indexOf(object);
    }

    @Override
    public int lastIndexOf(Object object) {
        return Arrays.asList(toArray()).lastIndexOf(object);
    }

    @Override
    public boolean equals(Object other) {
        return Arrays.asList(toArray()).equals(other);
    }

    @Override
    public int hashCode() {
        return Arrays.asList(toArray()).hashCode();
    }

    @Override
    public List subList(int from, int to) {
        // Throws IndexOutOfBoundsException unless 0 <= from <= to <= size(); for example, size 5
        // with from 1 and to 3 copies elements 1 and 2 into a new two-element list, and from equal
        // to to gives EMPTY.
        Objects.checkFromToIndex(from, to, size());
        Object[] part = Arrays.copyOfRange(toArray(), from, to);
        return fromArray(part.length, part);
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }
}
