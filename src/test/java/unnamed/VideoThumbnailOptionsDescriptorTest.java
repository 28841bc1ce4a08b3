/*
 * Writes and reads the two size properties of VideoThumbnailOptions through its descriptor
 * accessors. Property 0 takes the Integer 320 and property 1 takes null. A String where an int is
 * expected fails with ClassCastException.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.video.records.VideoThumbnailOptions;
import org.junit.Test;

public class VideoThumbnailOptionsDescriptorTest {
    final PropertyDescriptor[] p = VideoThumbnailOptionsDescriptor.descriptor.properties;
    final VideoThumbnailOptions o = new VideoThumbnailOptions();

    @Test
    public void writesAndReadsBothSizes() {
        o.maxHeight = 100;
        p[0].accessor.__pika$PropertySet(o, p[0].index, 320);
        // Property 1 reads back null even though maxHeight was set to 100 directly just before.
        p[1].accessor.__pika$PropertySet(o, p[1].index, null);
        assertEquals(320, p[0].accessor.__pika$PropertyGet(o, p[0].index));
        assertNull(p[1].accessor.__pika$PropertyGet(o, p[1].index));
    }

    @Test
    public void stringValueFails() {
        assertThrows(ClassCastException.class, () -> p[0].accessor.__pika$PropertySet(o, 0, "320"));
    }
}
