/*
 * The media items (their ids) that a set-media-item command carries.
 */
package unnamed;

import java.util.List;

public final class MediaItemPayload {
    public final List<String> items;

    public MediaItemPayload(List<String> items) {
        this.items = items;
    }
}
