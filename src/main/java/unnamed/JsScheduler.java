/*
 * The scheduler of the JavaScript thread's work; the app shares one INSTANCE.
 */
package unnamed;

public final class JsScheduler {
    public static final JsScheduler INSTANCE = new JsScheduler();

    private JsScheduler() {
    }
}
