/*
 * Names of trace sections. Android takes at most 127 characters for a section name, so
 * sectionName cuts longer names to that length.
 */
package unnamed;

public final class Tracing {
    private Tracing() {
    }

    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
