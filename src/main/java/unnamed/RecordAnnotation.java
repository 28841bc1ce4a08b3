/*
 * Marks a class as a record whose properties a converter reads and writes.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RecordAnnotation {
}
