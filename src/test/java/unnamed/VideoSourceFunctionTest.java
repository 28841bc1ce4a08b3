/*
 * Checks VideoSourceFunction by type. Types 0 and 1 turn a string into a VideoSource whose uri is
 * read back. Type 2 returns its argument as it is.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.video.records.VideoSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoSourceFunctionTest {
    private static String source(int type, String text) {
        return ((VideoSource) new VideoSourceFunction(type).invoke(text)).uri.toString();
    }

    @Test
    public void typesZeroAndOneBuildSources() {
        String url = "https://example.test/a.mp4";
        assertEquals(url, source(0, url));
        assertEquals(url, source(1, url));
        // The types differ only for a bare path: type 0 makes "/a.mp4" a file URI, while type 1
        // keeps it unchanged. A full https URL comes back the same from both.
        assertEquals("file:///a.mp4", source(0, "/a.mp4"));
        assertEquals("/a.mp4", source(1, "/a.mp4"));
    }

    @Test
    public void otherTypePassesTheResultThrough() {
        ResultValue r = new ResultValue();
        VideoSourceFunction f = new VideoSourceFunction(2);
        assertSame(r, f.invoke(r));
        // With type 2 a null argument is not passed through but throws NullPointerException.
        assertThrows(NullPointerException.class, () -> f.invoke(null));
    }
}
