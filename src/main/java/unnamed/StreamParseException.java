/*
 * Thrown when the data read from a stream cannot be parsed.
 */
package unnamed;

import java.io.IOException;

public final class StreamParseException extends IOException {
    public StreamParseException(String message, Throwable cause) {
        super(message, cause);
    }

    // The data is not well formed.
    public static StreamParseException malformed(String message, Throwable cause) {
        return new StreamParseException(message, cause);
    }
}
