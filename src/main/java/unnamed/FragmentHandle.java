/*
 * A screen's fragment, as the screen stack holds it.
 */
package unnamed;

public interface FragmentHandle {
}
