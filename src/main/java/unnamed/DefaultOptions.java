/*
 * Supplies one shared DefaultOptions instance whose equality and hash ignore instance state. Its
 * equals only compares constant null pairs through Equality.areEqual, so the answer never depends
 * on either object's fields.
 */
package unnamed;

import java.util.Arrays;

public final class DefaultOptions implements Options {
   public static final DefaultOptions INSTANCE = new DefaultOptions();

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof DefaultOptions)) {
         return false;
      } else {
         if (!Equality.areEqual((Boolean)null, (Boolean)null)) {
            return false;
         } else if (!Equality.areEqual((Boolean)null, (Boolean)null)) {
            return false;
         } else if (!Equality.areEqual(null, null)) {
            return false;
         } else if (!Equality.areEqual((Boolean)null, (Boolean)null)) {
            return false;
         } else {
            return Equality.areEqual((Boolean)null, (Boolean)null);
         }
      }
   }

   @Override
   public int hashCode() {
      // Hashes a fixed array of constants, so every instance gets the same hash code, which fits
      // an equals that never reads fields.
      return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
   }
}
