/*
 * The route a menu element waits on: a route key that names a child of the navigator, or else
 * a screen name that the navigator resolves by name.
 */
package unnamed;

public final class ResolvedRef {
    public final String routeKey;
    public final String screenName;

    public ResolvedRef(String routeKey, String screenName) {
        this.routeKey = routeKey;
        this.screenName = screenName;
    }
}
