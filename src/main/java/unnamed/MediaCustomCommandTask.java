/*
 * Runs one custom command that a controller sent to a media session. It first checks that the
 * controller is still registered. It then converts the command to a predefined command, answering
 * -3 if the conversion fails and -6 if the command is unsupported. Otherwise it hands the command
 * to one of the stub's dispatch paths and then marks the controller as processed.
 */
package unnamed;

public final class MediaCustomCommandTask implements Runnable {
    public final SessionStub stub;
    public final SessionController controller;
    public final CustomCommand command;
    public final SessionHost session;
    public final int sequenceNumber;
    public final ControllerCallback callback;

    public MediaCustomCommandTask(SessionStub stub, SessionController controller, CustomCommand command, SessionHost session, int sequenceNumber, ControllerCallback callback) {
        this.stub = stub;
        this.controller = controller;
        this.command = command;
        this.session = session;
        this.sequenceNumber = sequenceNumber;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CustomCommand command = this.command;
        String action = command.customAction;
        SessionHost session = this.session;
        int sequence = this.sequenceNumber;
        SessionStub stub = this.stub;
        ControllerRegistry controllers = stub.controllers;
        SessionController controller = this.controller;
        // A controller that has been unregistered is dropped silently and receives no result.
        if (!controllers.isRegistered(controller)) {
            return;
        }
        PredefinedCommand predefined;
        try {
            predefined = PredefinedCommand.fromCustomCommand(command);
        } catch (RuntimeException e) {
            Logs.warnWithCause("MediaSessionStub", "Failed to convert predefined custom command: " + action, e);
            SessionStub.sendResult(session, controller, sequence, new CommandResult(-3));
            return;
        }
        Object argument = predefined.argument;
        int playerCommand = predefined.playerCommand;
        if (!predefined.isSupported()) {
            Logs.warn("MediaSessionStub", "Can't execute predefined custom command: ".concat(String.valueOf(action)));
            SessionStub.sendResult(session, controller, sequence, new CommandResult(-6));
            return;
        }
        CustomCommand sessionCommand = predefined.sessionCommand;
        // A predefined command that carries its own session command must use code 40010, and
        // checkArgument throws otherwise. This path returns before markProcessed.
        if (sessionCommand != null) {
            CommonUtils.checkArgument(sessionCommand.commandCode == 40010);
            CommandTask task = new CommandTask(predefined);
            PlayerTaskAdapter adapter = new PlayerTaskAdapter(task, 1);
            stub.dispatchSessionCommand(this.callback, sequence, null, 40010, adapter);
            return;
        }
        PlaybackController player = session.player;
        // Only player command 1 can be dispatched directly. A Boolean argument decides the
        // outcome, and a null argument dispatches directly only when the player is inactive. For
        // example, command 1 with a null argument and an active player gives false and falls
        // through to the last branch.
        boolean dispatchDirectly = playerCommand != 1 ? false : argument != null ? ((Boolean) argument).booleanValue() : !player.isActive();
        if (dispatchDirectly) {
            stub.dispatchSimpleCommand(controller, sequence);
        } else if (playerCommand == 31) {
            // Command 31 requires a non-null MediaItemPayload argument; getClass throws on null.
            argument.getClass();
            stub.dispatchPlayerCommand(controller, sequence, 31, new PlayerTaskAdapter(new ChainedTask(new MediaItemsTask((MediaItemPayload) argument, true, 0), 24, new IndexedTask(27)), 1));
        } else {
            stub.dispatchPlayerCommand(controller, sequence, playerCommand, SessionStub.wrapPlayerTask(new CommandTask(predefined)));
        }
        // Reached after each of the three dispatch branches, but never after the early returns.
        controllers.markProcessed(controller);
    }
}
