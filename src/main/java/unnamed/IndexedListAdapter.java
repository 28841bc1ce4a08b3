/*
 * Exposes a FrozenList through IndexedListBase, passing its size and the given int to the base and
 * reading items by index.
 */
package unnamed;

public final class IndexedListAdapter extends IndexedListBase {
    public final FrozenList itemList;

    public IndexedListAdapter(FrozenList itemList, int i) {
        super(itemList.size(), i);
        this.itemList = itemList;
    }

    @Override
    public final Object getItem(int i) {
        return itemList.get(i);
    }
}
