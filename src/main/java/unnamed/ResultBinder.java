/*
 * The binder a Play service answers a request through. The answer (transaction 1) holds a status,
 * 0 for success, and then the result, which completes the caller's task; any other status fails
 * the task. The kind the caller gives is not needed to read the answer.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultBinder extends Binder {
    public final ClientApi api;
    public final TaskSource taskSource;

    public ResultBinder(ClientApi api, TaskSource taskSource, int kind) {
        this.api = api;
        this.taskSource = taskSource;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        int status = data.readInt();
        if (status == 0) {
            this.taskSource.setResult(data.readValue(getClass().getClassLoader()));
        } else {
            this.taskSource.setException(new RemoteException(this.api.identifier + " failed with status " + status));
        }
        return true;
    }
}
