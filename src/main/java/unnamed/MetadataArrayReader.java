/*
 * Reads one string array of kotlin.Metadata (which 0 for d1, 1 for d2) and, at its end, stores it
 * in the MetadataHeaderReader that the owner visitor fills.
 */
package unnamed;

import java.util.ArrayList;

public final class MetadataArrayReader implements ArrayArgVisitor {
    private final RecyclerViewHelper owner;
    private final int which;
    private final ArrayList<String> strings = new ArrayList<>();

    public MetadataArrayReader(RecyclerViewHelper owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public void visit(Object value) {
        if (value instanceof String) {
            this.strings.add((String) value);
        }
    }

    @Override
    public void visitEnd() {
        MetadataHeaderReader reader = (MetadataHeaderReader) this.owner.target;
        String[] array = this.strings.toArray(new String[0]);
        if (this.which == 0) {
            reader.data1 = array;
        } else {
            reader.data2 = array;
        }
    }
}
