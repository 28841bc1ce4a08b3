/*
 * Where an annotation context gets its annotation resolver.
 */
package unnamed;

public final class ContextSource {
    public final AnnotationResolver resolver;

    public ContextSource(AnnotationResolver resolver) {
        this.resolver = resolver;
    }
}
