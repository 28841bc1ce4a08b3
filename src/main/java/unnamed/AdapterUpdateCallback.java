/*
 * The list side of adapter updates: finds holders by position, shifts and marks their positions,
 * and hands each update to the layout side.
 */
package unnamed;

public interface AdapterUpdateCallback {
    ItemHolder findViewHolderForPosition(int position);

    void dispatchUpdate(AdapterUpdate update);

    void markRangeChanged(int positionStart, int itemCount);

    void offsetPositionsForAdd(int positionStart, int itemCount);

    void offsetPositionsForMove(int from, int to);
}
