/*
 * The answer of a class lookup: a result code and the Kotlin class info found.
 */
package unnamed;

public final class FinderResult {
    public final int code;
    public final KotlinClassInfo info;

    public FinderResult(int code, KotlinClassInfo info) {
        this.code = code;
        this.info = info;
    }
}
