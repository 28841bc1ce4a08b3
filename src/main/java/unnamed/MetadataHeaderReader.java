/*
 * Collects the arguments of a class's kotlin.Metadata annotation while they are visited: its
 * kind, metadata version, the strings of d1 and d2, and the extra string and flags.
 */
package unnamed;

public final class MetadataHeaderReader {
    public MetadataKind kind;
    public int[] metadataVersion;
    public String[] data1;
    public String[] data2;
    public String extraString;
    public int extraInt;
}
