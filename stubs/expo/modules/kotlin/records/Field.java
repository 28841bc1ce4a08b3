/*
 * Stands in for the Expo runtime's Field annotation, which marks a record property that the
 * converter fills from JavaScript.
 */
package expo.modules.kotlin.records;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Field {
}
