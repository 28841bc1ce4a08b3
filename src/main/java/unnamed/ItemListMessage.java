/*
 * A message that carries a list of item messages. When bit 0 of bitField is set, the items from
 * index limit on are to be flagged.
 */
package unnamed;

public final class ItemListMessage {
    public final Iterable items;
    public final int bitField;
    public final int limit;

    public ItemListMessage(Iterable items, int bitField, int limit) {
        this.items = items;
        this.bitField = bitField;
        this.limit = limit;
    }
}
