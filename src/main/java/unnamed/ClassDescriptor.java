/*
 * Describes a record class: the class, its annotations, its properties in index order, and a
 * fourth array with its constructors or the interfaces it implements.
 */
package unnamed;

public final class ClassDescriptor {
    public final Class<?> recordClass;
    public final AnnotationDescriptor[] annotations;
    public final PropertyDescriptor[] properties;
    public final Object[] members;

    public ClassDescriptor(Class<?> recordClass, AnnotationDescriptor[] annotations, PropertyDescriptor[] properties, Object[] members) {
        this.recordClass = recordClass;
        this.annotations = annotations;
        this.properties = properties;
        this.members = members;
    }
}
