/*
 * A screen's reference to its header: the RecyclerViewHelper whose target is the header layout.
 */
package unnamed;

public interface HeaderRef {
}
