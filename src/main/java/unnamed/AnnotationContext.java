/*
 * What findAnnotations resolves against: the source of the resolver and the default annotations,
 * built lazily on first use.
 */
package unnamed;

import kotlin.Lazy;

public final class AnnotationContext {
    public final ContextSource source;
    public final Lazy lazyDefault;

    public AnnotationContext(ContextSource source, Lazy lazyDefault) {
        this.source = source;
        this.lazyDefault = lazyDefault;
    }
}
