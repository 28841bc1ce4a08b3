/*
 * The timeout of an intent a service handles: when it fires, the intent's result is completed
 * although the work did not finish.
 */
package unnamed;

import android.content.Intent;

public final class IntentTimeout {
    public final Intent intent;
    public final TaskSource result;

    public IntentTimeout(Intent intent, TaskSource result) {
        this.intent = intent;
        this.result = result;
    }
}
