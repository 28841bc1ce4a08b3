/*
 * Stands in for expo-video's VideoView: a is the library's deferred step for the instance; the
 * caller reads nothing back, so it does no visible work here.
 */
package expo.modules.video;

public final class VideoView {
    public static void a(VideoView target) {
    }
}
