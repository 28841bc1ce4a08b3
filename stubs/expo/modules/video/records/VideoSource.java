/*
 * Stands in for expo-video's VideoSource record: where a video is played from. a builds it from a
 * URI string; b from a local file path, or from a URI string when the text has a scheme.
 */
package expo.modules.video.records;

import android.net.Uri;

import java.io.File;

public class VideoSource {
    public final Uri uri;

    public VideoSource(Uri uri) {
        this.uri = uri;
    }

    public static VideoSource a(String uri) {
        return new VideoSource(Uri.parse(uri));
    }

    public static VideoSource b(String path) {
        Uri uri = Uri.parse(path);
        return new VideoSource(uri.getScheme() != null ? uri : Uri.fromFile(new File(path)));
    }
}
