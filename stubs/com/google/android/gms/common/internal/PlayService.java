/*
 * Stands in for a Google Play service on the other end of a binder. It reads a request (interface
 * token, result binder, api identifier, options), keeps what it read, and answers through the
 * result binder with the status and answer it was given.
 */
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import unnamed.RequestOptions;

public class PlayService extends Binder {
    public final String descriptor;
    public int status;
    public Object answer;
    public int code;
    public IBinder resultBinder;
    public String identifier;
    public RequestOptions options;

    public PlayService(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(this.descriptor);
        this.code = code;
        this.resultBinder = data.readStrongBinder();
        this.identifier = data.readString();
        this.options = data.readInt() != 0 ? RequestOptions.CREATOR.createFromParcel(data) : null;
        Parcel result = Parcel.obtain();
        result.writeInt(this.status);
        result.writeValue(this.answer);
        try {
            this.resultBinder.transact(FIRST_CALL_TRANSACTION, result, null, FLAG_ONEWAY);
        } finally {
            result.recycle();
        }
        return true;
    }
}
