/*
 * The options sent with a Play services request. The defaults carry no settings, so the parcel
 * form is empty.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RequestOptions implements Parcelable {
    public static final Parcelable.Creator<RequestOptions> CREATOR = new Parcelable.Creator<RequestOptions>() {
        @Override
        public RequestOptions createFromParcel(Parcel source) {
            return new RequestOptions();
        }

        @Override
        public RequestOptions[] newArray(int size) {
            return new RequestOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
