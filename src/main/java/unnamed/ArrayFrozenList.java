/*
 * The FrozenList over the first size slots of an array.
 */
package unnamed;

import java.util.Objects;

public final class ArrayFrozenList extends FrozenList {
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList(EMPTY_ARRAY, 0);

    public final Object[] array;
    public final int size;

    public ArrayFrozenList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        return array[Objects.checkIndex(index, size)];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] internalArray() {
        return array;
    }

    @Override
    public int getStartIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return size;
    }

    @Override
    public boolean isPartial() {
        return size < array.length;
    }
}
