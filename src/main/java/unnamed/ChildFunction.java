/*
 * Gives an annotation holder's children: a holder for each type nested in its type, with the
 * nested type's annotations resolved against the helper's defaults. The case number is the one
 * the caller gives; this function has only that case.
 */
package unnamed;

import java.util.ArrayList;

public final class ChildFunction {
    public final ScreenHeaderHelper helper;

    public ChildFunction(int kind, ScreenHeaderHelper helper) {
        this.helper = helper;
    }

    public Object invoke(Object node) {
        AnnotationHolder holder = (AnnotationHolder) node;
        AnnotationContext context = (AnnotationContext) helper.workHandler;
        Annotations defaults = (Annotations) context.lazyDefault.getValue();
        ArrayList<AnnotationHolder> children = new ArrayList<>();
        for (AnnotatedType type : ((AnnotatedType) holder.type).nested) {
            children.add(new AnnotationHolder(type, context.source.resolver.resolveAnnotations(defaults, type.getAnnotations()), holder));
        }
        return children;
    }
}
