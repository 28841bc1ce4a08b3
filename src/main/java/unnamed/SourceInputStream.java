/*
 * An InputStream over the data being read from a source; reads pass through to the source's
 * stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream source) {
        super(source);
    }
}
