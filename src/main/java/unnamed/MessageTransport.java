/*
 * The message thread of a connection: post(Runnable) runs the runnable on its looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MessageTransport extends Handler {
    public MessageTransport(Looper looper) {
        super(looper);
    }
}
