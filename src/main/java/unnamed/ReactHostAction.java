/*
 * One action of a React host, run as a Callable on the host's executor. Only kind 0 is posted;
 * it starts the host.
 */
package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

import java.util.concurrent.Callable;

public final class ReactHostAction implements Callable<Object> {
    public final ReactHostImpl host;

    public ReactHostAction(ReactHostImpl host, int kind) {
        this.host = host;
    }

    @Override
    public Object call() {
        host.start();
        return null;
    }
}
