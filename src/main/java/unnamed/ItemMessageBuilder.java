/*
 * Builds an ItemMessage from the bit field and flag set on it.
 */
package unnamed;

public final class ItemMessageBuilder {
    public int bitField;
    public boolean flagged;

    public ItemMessage build() {
        return new ItemMessage(this.bitField, this.flagged);
    }
}
