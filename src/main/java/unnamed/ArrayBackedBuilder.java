/*
 * Builder over an array that grows, and is copied once build handed it out (built).
 */
package unnamed;

import java.util.Arrays;

public abstract class ArrayBackedBuilder extends CollectionBuilder {
    public Object[] elements;
    public int size;
    public boolean built;

    public ArrayBackedBuilder(int initialCapacity) {
        this.elements = new Object[initialCapacity];
    }

    public final void appendElement(Object obj) {
        if (built || size == elements.length) {
            elements = Arrays.copyOf(elements, Math.max(size + 1, elements.length * 2));
            built = false;
        }
        elements[size++] = obj;
    }
}
