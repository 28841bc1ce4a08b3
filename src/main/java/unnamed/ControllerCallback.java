/*
 * How a connected controller receives the result of the command it sent with a sequence number.
 */
package unnamed;

public interface ControllerCallback {
    void onResult(int sequenceNumber, CommandResult result);
}
