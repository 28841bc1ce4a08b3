/*
 * An HTTP response: its status code, its body (null when it has none) and its headers. Closing it
 * closes the body.
 */
package unnamed;

import java.io.IOException;

public final class HttpResponse {
    public final int code;
    public final HttpResponseBody body;
    public final HttpHeaders headers;

    public HttpResponse(int code, HttpResponseBody body, HttpHeaders headers) {
        this.code = code;
        this.body = body;
        this.headers = headers;
    }

    public void close() throws IOException {
        if (this.body != null) {
            this.body.source.close();
        }
    }
}
