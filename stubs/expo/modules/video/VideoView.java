/*
 * Stands in for expo-video's VideoView: a(VideoView) is the library's deferred step for the
 * instance. The caller only hands the instance on and reads nothing back, so the step here does
 * no visible work.
 */
package expo.modules.video;

public final class VideoView {
    public static void a(VideoView target) {
    }
}
