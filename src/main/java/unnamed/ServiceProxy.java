/*
 * The app's side of a bound service: it hands out a request parcel and sends it to the service.
 */
package unnamed;

import android.os.Parcel;

public interface ServiceProxy {
    Parcel obtainData();

    void transact(Parcel data, int code);
}
