/*
 * Visits the arguments of one annotation: plain values, enum entries, class literals, arrays
 * (through the ArrayArgVisitor it returns) and nested annotations, then its end.
 */
package unnamed;

public interface AnnotationArgVisitor {
    void visit(Identifier name, Object value);

    void visitEnum(Identifier name, ClassRef enumClass, Identifier entryName);

    ArrayArgVisitor visitArray(Identifier name);

    void visitClassLiteral(Identifier name, ClassLiteral value);

    AnnotationArgVisitor visitAnnotation(ClassRef classRef, Identifier name);

    void visitEnd();
}
