/*
 * The callback the navigator answers when a route is resolved (at once or later); it passes the
 * answer on to the element's callback. The case number is the one the caller gives; this
 * callback has only that case.
 */
package unnamed;

public final class ResolveCallback {
    public final ElementCallback target;

    public ResolveCallback(int kind, ElementCallback target) {
        this.target = target;
    }

    public void invoke(Object resolved) {
        target.invoke(resolved);
    }
}
