/*
 * Collects objects one at a time through add, which returns the builder for chaining; build marks
 * the builder built and passes the backing array and size to FrozenList.fromArray.
 */
package unnamed;

public final class ArrayBuilder extends ArrayBackedBuilder {
    @Override
    public final CollectionBuilder add(Object obj) {
        appendElement(obj);
        return this;
    }

    public final FrozenList build() {
        this.built = true;
        return FrozenList.fromArray(this.size, this.elements);
    }

    public ArrayBuilder(int initialCapacity) {
        super(initialCapacity);
    }
}
