/*
 * Parses the data read from a stream, loaded from the given URI, into an object.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

public interface StreamParser {
    Object parse(Uri uri, SourceInputStream inputStream) throws IOException;
}
