/*
 * Stands in for React Native's ReactHostImpl, the bridgeless React host: d is the executor
 * that runs the host's background work, and start() marks the host started.
 */
package com.facebook.react.runtime;

import java.util.concurrent.Executor;

public class ReactHostImpl {
    public final Executor d;
    public boolean started;

    public ReactHostImpl(Executor d) {
        this.d = d;
    }

    public void start() {
        started = true;
    }
}
