/*
 * Waits for the navigator's answer for one menu element of a batch, then hands the element's
 * options to ScreenHeaderHelper.resolveElement at the element's index. The answer only tells
 * that the route has been looked up; what is applied is the element's own options.
 */
package unnamed;

import java.util.List;

public final class ElementCallback {
    public final int index;
    public final MenuElement element;
    public final MenuUpdate[] updates;
    public final ScreenHeaderHelper helper;
    public final List elements;
    public final Counter remaining;
    public final Flag collecting;

    public ElementCallback(int index, MenuElement element, MenuUpdate[] updates, ScreenHeaderHelper helper, List elements, Counter remaining, Flag collecting) {
        this.index = index;
        this.element = element;
        this.updates = updates;
        this.helper = helper;
        this.elements = elements;
        this.remaining = remaining;
        this.collecting = collecting;
    }

    public void invoke(Object resolved) {
        ScreenHeaderHelper.resolveElement(updates, helper, elements, remaining, collecting, index, element.options);
    }
}
