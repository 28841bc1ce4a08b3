/*
 * A controller connected to the media session: the callback that receives its results and the
 * commands (player commands and session command codes) the session allows it to run.
 */
package unnamed;

import java.util.HashSet;

public final class SessionController {
    public final ControllerCallback callback;
    public final HashSet<Integer> allowedCommands = new HashSet<>();

    public SessionController(ControllerCallback callback, int... allowedCommands) {
        this.callback = callback;
        for (int command : allowedCommands) {
            this.allowedCommands.add(command);
        }
    }
}
