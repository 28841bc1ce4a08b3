/*
 * The app's bridgeless React host, handed to the React delegate of an activity.
 */
package unnamed;

public final class ReactAppHost {
}
