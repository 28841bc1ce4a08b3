/*
 * Binder that carries an AudioControlsService reference so a bound client can reach the service.
 */
package unnamed;

import android.os.Binder;

import expo.modules.audio.service.AudioControlsService;

public final class ServiceBinder extends Binder {
    public final AudioControlsService service;

    public ServiceBinder(AudioControlsService service) {
        super();
        this.service = service;
    }
}
