/*
 * Iterates the pieces of a text between occurrences of a delimiter, empty ones included.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class DelimiterSplitter implements Iterator {
    private final String text;
    private final String delimiter;
    private int start; // -1 after the last piece

    public DelimiterSplitter(CharSequence charSequence, String delimiter) {
        this.text = charSequence.toString();
        this.delimiter = delimiter;
    }

    @Override
    public boolean hasNext() {
        return start >= 0;
    }

    @Override
    public Object next() {
        if (start < 0) {
            throw new NoSuchElementException();
        }
        int end = text.indexOf(delimiter, start);
        String piece = text.substring(start, end < 0 ? text.length() : end);
        start = end < 0 ? -1 : end + delimiter.length();
        return piece;
    }
}
