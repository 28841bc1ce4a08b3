/*
 * One action of a React host, run as a Callable on the host's executor. Kind 0, the one that
 * is posted, starts the host.
 */
package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

import java.util.concurrent.Callable;

public final class ReactHostAction implements Callable<Object> {
    public final ReactHostImpl host;
    public final int kind;

    public ReactHostAction(ReactHostImpl host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object call() {
        host.start();
        return null;
    }
}
