/*
 * What a class's Kotlin metadata holds, as read by ReflectClassReader.
 */
package unnamed;

/**
 * A snapshot of the fields a MetadataHeaderReader has collected. The arrays are shared with the
 * reader rather than copied, so changes to their contents show in both.
 */
public final class KotlinClassInfo {
    public final MetadataKind kind;
    public final int[] metadataVersion;
    public final String[] data1;
    public final String[] data2;
    public final String extraString;
    public final int extraInt;

    public KotlinClassInfo(MetadataHeaderReader reader) {
        this.kind = reader.kind;
        this.metadataVersion = reader.metadataVersion;
        this.data1 = reader.data1;
        this.data2 = reader.data2;
        this.extraString = reader.extraString;
        this.extraInt = reader.extraInt;
    }
}
