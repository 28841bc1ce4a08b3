/*
 * Thrown when a built message lacks a required field.
 */
package unnamed;

public final class MessageNotInitializedException extends RuntimeException {
    public MessageNotInitializedException() {
        super("Message was missing required fields");
    }
}
