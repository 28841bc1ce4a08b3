/*
 * Writes request values into a Parcel: a Parcelable goes after an int that tells whether it is
 * present (marker) or null (0).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    public static int marker = 1;

    private ParcelUtils() {
    }

    public static void writeParcelable(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
            return;
        }
        data.writeInt(marker);
        value.writeToParcel(data, 0);
    }
}
