/*
 * The result a controller receives for one command: 0 for success, a negative code for an error
 * (-3 a command that cannot be read, -4 a command the controller may not run, -6 an unsupported one).
 */
package unnamed;

public final class CommandResult {
    public final int resultCode;

    public CommandResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
