/*
 * The media session's side of its controllers: it keeps the registered controllers and dispatches
 * their commands. A dispatch checks that the controller may run the command (else it answers -4),
 * runs the command's step on the session's player and sends the controller the result for its
 * sequence number.
 */
package unnamed;

public final class SessionStub {
    public final ControllerRegistry controllers = new ControllerRegistry();
    public final SessionHost session;

    public SessionStub(SessionHost session) {
        this.session = session;
    }

    public static void sendResult(SessionHost session, SessionController controller, int sequence, CommandResult result) {
        controller.callback.onResult(sequence, result);
    }

    public static PlayerTaskAdapter wrapPlayerTask(CommandTask task) {
        return new PlayerTaskAdapter(task, 1);
    }

    // A session command by its code; a callback of no registered controller gets nothing.
    public void dispatchSessionCommand(ControllerCallback callback, int sequence, CustomCommand command, int commandCode, PlayerTaskAdapter task) {
        for (SessionController controller : controllers.registered) {
            if (controller.callback == callback) {
                dispatch(controller, sequence, commandCode, task);
                return;
            }
        }
    }

    // Play: an inactive player is prepared first.
    public void dispatchSimpleCommand(SessionController controller, int sequence) {
        dispatch(controller, sequence, 1, null);
    }

    public void dispatchPlayerCommand(SessionController controller, int sequence, int command, PlayerTaskAdapter task) {
        dispatch(controller, sequence, command, task);
    }

    private void dispatch(SessionController controller, int sequence, int command, PlayerTaskAdapter task) {
        CommandResult result;
        PlaybackController player = session.player;
        if (!controller.allowedCommands.contains(command)) {
            result = new CommandResult(-4);
        } else if (task != null) {
            result = task.run(player);
        } else {
            if (!player.isActive()) {
                player.prepare();
            }
            player.setPlaying(true);
            result = new CommandResult(0);
        }
        sendResult(session, controller, sequence, result);
    }
}
