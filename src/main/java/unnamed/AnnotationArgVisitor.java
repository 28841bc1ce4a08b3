/*
 * Visits the arguments of one annotation: plain values, enum entries, class literals, arrays
 * (through the ArrayArgVisitor it returns) and nested annotations, then its end.
 */
package unnamed;

public interface AnnotationArgVisitor {
    void setOption(Identifier name, Object value);

    void visitEnum(Identifier name, ClassRef enumClass, Identifier entryName);

    ArrayArgVisitor createListener(Identifier name);

    void visitClassLiteral(Identifier name, ClassLiteral value);

    AnnotationArgVisitor createTaskListener(ClassRef classRef, Identifier name);

    void visitEnd();
}
