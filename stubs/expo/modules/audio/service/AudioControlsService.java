/*
 * Stands in for Expo audio's media-controls service: a Service whose binder, handed to a client
 * that binds it, carries the service itself.
 */
package expo.modules.audio.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.ServiceBinder;

public class AudioControlsService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder(this);
    }
}
