/*
 * Resolves a type's own annotations against the defaults: the defaults apply unless the type
 * gives its own value under the same name.
 */
package unnamed;

public final class AnnotationResolver {
    public Annotations resolveAnnotations(Annotations defaults, Annotations own) {
        Annotations resolved = new Annotations();
        resolved.values.putAll(defaults.values);
        resolved.values.putAll(own.values);
        return resolved;
    }
}
