/*
 * Visits the elements of one array argument of an annotation, then its end.
 */
package unnamed;

public interface ArrayArgVisitor {
    void visit(Object value);

    void visitEnd();
}
