/*
 * Passes the character sequence and delimiter string unchanged to DelimiterSplitter.
 */
package unnamed;

public final class DelimitedIterator extends DelimiterSplitter {
    public DelimitedIterator(CharSequence charSequence, String delimiter) {
        super(charSequence, delimiter);
    }
}
