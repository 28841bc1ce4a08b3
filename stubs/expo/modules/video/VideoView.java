/*
 * Stands in for expo-video's VideoView: a(VideoView) is the library's deferred step for the
 * instance, here counted in steps.
 */
package expo.modules.video;

public final class VideoView {
    public int steps;

    public static void a(VideoView target) {
        target.steps++;
    }
}
