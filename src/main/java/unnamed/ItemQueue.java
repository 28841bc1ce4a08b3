/*
 * The queue of pending header menu batches, first in first out, kept in a growing ring of slots:
 * items holds the batches and head is the slot of the oldest one.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ItemQueue {
    public Object[] items = new Object[4];
    public int head;
    public int size;

    public boolean isEmpty() {
        return size == 0;
    }

    // Adds a batch of menu elements (a List of MenuElement) at the tail.
    public void addLast(Object batch) {
        if (size == items.length) {
            Object[] grown = new Object[size * 2];
            for (int i = 0; i < size; i++) {
                grown[i] = items[(head + i) % items.length];
            }
            items = grown;
            head = 0;
        }
        items[(head + size) % items.length] = batch;
        size++;
    }

    public Object removeFirst() {
        if (size == 0) {
            throw new NoSuchElementException("ItemQueue is empty.");
        }
        Object first = items[head];
        items[head] = null;
        head = (head + 1) % items.length;
        size--;
        return first;
    }
}
