/*
 * The app's client of a Play service, made once the service is bound: its service interface is
 * the proxy over the service's IBinder and interface token.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceClient extends com.google.android.gms.common.internal.a {
    public ServiceClient(IBinder service, String descriptor) {
        this.service = new RemoteServiceProxy(service, descriptor);
    }
}
