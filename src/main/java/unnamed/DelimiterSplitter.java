/*
 * Iterates the pieces of a text between occurrences of a delimiter, empty ones included. An empty
 * delimiter occurs before and after each character, so "ab" gives "", "a", "b" and "".
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class DelimiterSplitter implements Iterator {
    private final String text;
    private final String delimiter;
    private int start; // -1 after the last piece
    private int searchFrom; // where the next delimiter is looked for: one past an empty one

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
        int end = searchFrom > text.length() ? -1 : text.indexOf(delimiter, searchFrom);
        String piece = text.substring(start, end < 0 ? text.length() : end);
        start = end < 0 ? -1 : end + delimiter.length();
        searchFrom = Math.max(start, end + 1);
        return piece;
    }
}
