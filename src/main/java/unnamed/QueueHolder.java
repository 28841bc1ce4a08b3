/*
 * The queue holder a ScreenHeaderHelper can be built with; the helper only holds it.
 */
package unnamed;

public final class QueueHolder {
}
