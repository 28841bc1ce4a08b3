/*
 * One item message. Bit 0 of bitField tells that its required field is set, bit 1 that flagged
 * is set. An item is rebuilt through a builder that starts as a copy of it.
 */
package unnamed;

public final class ItemMessage {
    public final int bitField;
    public final boolean flagged;

    public ItemMessage(int bitField, boolean flagged) {
        this.bitField = bitField;
        this.flagged = flagged;
    }

    public static ItemMessageBuilder newBuilder(ItemMessage item) {
        ItemMessageBuilder builder = new ItemMessageBuilder();
        builder.bitField = item.bitField;
        builder.flagged = item.flagged;
        return builder;
    }

    // A message is initialized once its required field is set.
    public boolean isInitialized() {
        return (this.bitField & 1) != 0;
    }
}
