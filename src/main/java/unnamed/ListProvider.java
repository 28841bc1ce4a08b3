/*
 * The list provider a ScreenHeaderHelper can be built with; the helper only holds it.
 */
package unnamed;

public final class ListProvider {
}
