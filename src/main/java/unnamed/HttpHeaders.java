/*
 * The headers of an HTTP response in the order received, as name and value pairs; a name that
 * repeats appears once per value.
 */
package unnamed;

public final class HttpHeaders {
    // Names at even indices, each followed by its value.
    public final String[] namesAndValues;

    public HttpHeaders(String... namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public int size() {
        return this.namesAndValues.length / 2;
    }

    public String name(int index) {
        return this.namesAndValues[index * 2];
    }

    public String value(int index) {
        return this.namesAndValues[index * 2 + 1];
    }
}
