/*
 * A queue of strings kept in SharedPreferences under key, stored as one string in which every
 * entry is followed by the separator.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class PreferencesQueue {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PreferencesQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
