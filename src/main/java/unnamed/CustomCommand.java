/*
 * A command a controller sends to the media session: a custom action with its extras, or a
 * session command known by its code.
 */
package unnamed;

import android.os.Bundle;

public final class CustomCommand {
    public final String customAction;
    public final int commandCode;
    public final Bundle extras;

    public CustomCommand(String customAction, int commandCode, Bundle extras) {
        this.customAction = customAction;
        this.commandCode = commandCode;
        this.extras = extras;
    }
}
