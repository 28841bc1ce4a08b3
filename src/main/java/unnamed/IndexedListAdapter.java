/*
 * Exposes a FrozenList through IndexedListBase, passing its size and the given int to the base and
 * reading items by index.
 */
package unnamed;

public final class IndexedListAdapter extends IndexedListBase {
    public final FrozenList itemList;

    public IndexedListAdapter(FrozenList itemList, int position) {
        super(itemList.size(), position);
        this.itemList = itemList;
    }

    @Override
    public final Object getItem(int index) {
        return itemList.get(index);
    }
}
