/*
 * One property of a described record: its name, visibility, annotations and type, and the index
 * under which its accessor reads and writes it.
 */
package unnamed;

public final class PropertyDescriptor {
    public final String name;
    public final Visibility visibility;
    public final AnnotationDescriptor[] annotations;
    public final TypeDescriptor type;
    public final int index;
    public final PropertyAccessor accessor;

    public PropertyDescriptor(String name, Visibility visibility, AnnotationDescriptor[] annotations, TypeDescriptor type, int index, PropertyAccessor accessor) {
        this.name = name;
        this.visibility = visibility;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
