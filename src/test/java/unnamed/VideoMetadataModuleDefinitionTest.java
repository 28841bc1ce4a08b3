/*
 * Checks the three property descriptors of VideoMetadataModuleDefinition.DEFINITION: title, artist
 * and artwork, in that order. Each is marked with Field and is read and written on a VideoMetadata
 * through its accessor and index. Artwork must be typed as a nullable Uri. A value of the wrong
 * type, or an index outside the three, must fail.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;
import expo.modules.kotlin.records.Field;
import expo.modules.video.records.VideoMetadata;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoMetadataModuleDefinitionTest {
    final PropertyDescriptor[] p = VideoMetadataModuleDefinition.DEFINITION.properties;
    final VideoMetadata m = new VideoMetadata();

    @Test
    public void propertiesReadAndWriteTheRecord() {
        Uri art = Uri.parse("a.png");
        m.setArtist("Band");
        m.setArtwork(art);
        // Title is written through its accessor while artist and artwork go through setters, so
        // the reads below check that both paths reach the same record.
        p[0].accessor.__pika$PropertySet(m, p[0].index, "Song");
        Object[] values = {"title", "Song", "artist", "Band", "artwork", art};
        for (int i = 0; i < 3; i++) {
            assertEquals(values[2 * i], p[i].name);
            assertEquals(Field.class, p[i].annotations[0].annotationClass);
            assertEquals(values[2 * i + 1], p[i].accessor.__pika$PropertyGet(m, p[i].index));
        }
        assertTrue(p[2].type.nullable && p[2].type.type == Uri.class);
    }

    @Test
    public void wrongValueOrIndexFails() {
        // Writing the Integer 7 into title fails with ClassCastException, and reading index 5,
        // beyond the three properties, fails with IllegalArgumentException.
        assertThrows(ClassCastException.class, () -> p[0].accessor.__pika$PropertySet(m, 0, 7));
        assertThrows(IllegalArgumentException.class, () -> p[0].accessor.__pika$PropertyGet(m, 5));
    }
}
