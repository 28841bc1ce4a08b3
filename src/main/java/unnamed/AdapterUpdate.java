/*
 * One adapter change: cmd 1 adds, 2 removes, 4 changes and 8 moves itemCount items from
 * positionStart.
 */
package unnamed;

public final class AdapterUpdate {
    public final int cmd;
    public final int positionStart;
    public final int itemCount;

    public AdapterUpdate(int cmd, int positionStart, int itemCount) {
        this.cmd = cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }
}
