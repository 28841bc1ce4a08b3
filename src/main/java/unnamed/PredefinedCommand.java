/*
 * A custom command that stands for a player command: its action is "player:" and the command's
 * number. Play/pause (1) takes a Boolean "argument" extra (play or pause; none toggles) and
 * set-media-item (31) the "items" extra; a "code" extra makes it carry a session command with
 * that code. Only these two player commands are supported.
 */
package unnamed;

import android.os.Bundle;

public final class PredefinedCommand {
    public final int playerCommand;
    public final Object argument;
    public final CustomCommand sessionCommand;

    private PredefinedCommand(int playerCommand, Object argument, CustomCommand sessionCommand) {
        this.playerCommand = playerCommand;
        this.argument = argument;
        this.sessionCommand = sessionCommand;
    }

    // Throws for an action that is no predefined command.
    public static PredefinedCommand fromCustomCommand(CustomCommand command) {
        String action = command.customAction;
        if (!action.startsWith("player:")) {
            Checks.illegalArgument("Not a predefined command: " + action);
        }
        int playerCommand = Integer.parseInt(action.substring(7));
        Bundle extras = command.extras;
        Object argument = extras.get("argument");
        if (playerCommand == 31) {
            argument = extras.containsKey("items") ? new MediaItemPayload(extras.getStringArrayList("items")) : null;
        }
        CustomCommand sessionCommand = extras.containsKey("code") ? new CustomCommand(action, extras.getInt("code"), extras) : null;
        return new PredefinedCommand(playerCommand, argument, sessionCommand);
    }

    public boolean isSupported() {
        return playerCommand == 1 || playerCommand == 31;
    }
}
