/*
 * Serves as the base for read-only collections. Every mutating method throws
 * UnsupportedOperationException, and all reads go through the subclass iterator from
 * createIterator. A subclass backed by an array can expose it through internalArray together with
 * getStartIndex and getEndIndex, and toArray then copies that range directly instead of iterating.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableArrayCollection extends AbstractCollection implements Serializable {
   public static final Object[] EMPTY_ARRAY = new Object[0];

   @Override
   public final boolean add(Object item) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection new_elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public abstract boolean contains(Object object);

   /**
    * Writes the elements into dest starting at index and returns the slot after the last one
    * written. For example, three elements from index 2 fill slots 2 to 4 and return 5. If dest is
    * too short, an ArrayIndexOutOfBoundsException is thrown.
    */
   public int copyInto(int index, Object[] dest) {
      Iterator iter = this.createIterator();

      while (iter.hasNext()) {
         Object element = iter.next();
         dest[index] = element;
         index++;
      }

      return index;
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   public abstract ReadOnlyIterator createIterator();

   /**
    * Null sends toArray down the iterator path. A subclass returning an array must also override
    * getStartIndex and getEndIndex, which otherwise throw.
    */
   public Object[] internalArray() {
      return null;
   }

   public int getEndIndex() {
      throw new UnsupportedOperationException();
   }

   public int getStartIndex() {
      throw new UnsupportedOperationException();
   }

   public abstract boolean isPartial();

   @Override
   public Iterator iterator() {
      return this.createIterator();
   }

   /**
    * Every empty collection shares ArrayFrozenList.EMPTY. Otherwise the elements are first copied
    * into a new array.
    */
   public FrozenList toImmutableList() {
      if (this.isEmpty()) {
         return ArrayFrozenList.EMPTY;
      } else {
         Object[] copiedArray = this.toArray(EMPTY_ARRAY);
         return FrozenList.fromArray(copiedArray.length, copiedArray);
      }
   }

   @Override
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeAll(Collection elementsToRemove) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean retainAll(Collection objectsToKeep) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Spliterator spliterator() {
      return Spliterators.spliterator(this, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
   }

   @Override
   public final Object[] toArray(Object[] other) {
      // If other is large enough it is filled in place, and the slot after the last element is set
      // to null. For example, size 3 into a length-5 array fills slots 0 to 2 and nulls slot 3.
      int size = this.size();
      Object[] a;
      if (other.length < size) {
         a = this.internalArray();
         if (a != null) {
            return Arrays.copyOfRange(a, this.getStartIndex(), this.getEndIndex(), other.getClass());
         }

         // Shrinking other to length 0 keeps its component type but none of its elements, so the
         // resized copy starts as all nulls.
         if (other.length != 0) {
            other = Arrays.copyOf(other, 0);
         }

         a = Arrays.copyOf(other, size);
      } else {
         a = other;
         if (other.length > size) {
            other[size] = null;
            a = other;
         }
      }

      this.copyInto(0, a);
      return a;
   }

   @Override
   public final Object[] toArray() {
      // For an empty collection this returns the shared EMPTY_ARRAY itself. Otherwise it returns a
      // new array sized to the collection.
      return this.toArray(EMPTY_ARRAY);
   }
}
