/*
 * Builds a message from two parts in a builder the caller sized for them.
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String join(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
