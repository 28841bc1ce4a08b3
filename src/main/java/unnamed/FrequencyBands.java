/*
 * The energy of played audio in a low, a mid and a high band, each from 0 to 1.
 */
package unnamed;

public final class FrequencyBands {
    public final float low;
    public final float mid;
    public final float high;

    public FrequencyBands(float low, float mid, float high) {
        this.low = low;
        this.mid = mid;
        this.high = high;
    }
}
