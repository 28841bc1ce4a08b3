/*
 * The body of an HTTP response, read from its source stream as UTF-8 text.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class HttpResponseBody {
    public final InputStream source;

    public HttpResponseBody(InputStream source) {
        this.source = source;
    }

    public String text() throws IOException {
        return new String(this.source.readAllBytes(), StandardCharsets.UTF_8);
    }
}
