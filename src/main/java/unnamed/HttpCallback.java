/*
 * Told how an HTTP call ended: with a response, or with the IOException that stopped it.
 */
package unnamed;

import java.io.IOException;

public interface HttpCallback {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response) throws IOException;
}
