/*
 * A builder whose add returns itself for chaining.
 */
package unnamed;

public abstract class CollectionBuilder {
    public abstract CollectionBuilder add(Object obj);
}
