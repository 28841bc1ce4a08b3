/*
 * Checks that binding AudioControlsService returns a ServiceBinder whose service field is the
 * exact instance Robolectric created, so a bound client reaches that same service.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import android.content.Intent;
import expo.modules.audio.service.AudioControlsService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ServiceBinderTest {
    @Test
    public void boundClientReachesTheService() {
        AudioControlsService service = Robolectric.buildService(AudioControlsService.class).create().get();
        assertSame(service, ((ServiceBinder) service.onBind(new Intent())).service);
    }
}
