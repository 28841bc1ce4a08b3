/*
 * Checks that NotificationFunctionAdapter chooses its handler from the id given at construction.
 * It settles the promise from invoke's arguments: a result code first, then a Bundle whose named
 * string becomes the resolved value or rejection message.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationFunctionAdapterTest {
    final List<String> settled = new ArrayList<>();
    final PromiseHandle promise = new PromiseHandle() {
        public void resolve(Object value) {
            settled.add("+" + value);
        }

        public void reject(String code, String message, Throwable cause) {
            settled.add("-" + message);
        }
    };

    private void call(int id, Object code, String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        new NotificationFunctionAdapter(promise, id).invoke(code, b);
    }

    @Test
    public void idPicksTheHandler() {
        // Ids 0 and 9 resolve with the string under "categories" or "identifier", and id 3 with
        // code 1 rejects using "message". A non-Integer code fails with ClassCastException and
        // settles nothing, so only three entries appear.
        call(0, 0, "categories", "reply");
        call(3, 1, "message", "boom");
        call(9, 0, "identifier", "n1");
        assertThrows(ClassCastException.class, () -> call(0, "0", "categories", "x"));
        assertEquals(List.of("+reply", "-boom", "+n1"), settled);
    }
}
