/*
 * Stands in for React Native's ReactInstance: b is its turbo module manager.
 */
package com.facebook.react.runtime;

import com.facebook.react.internal.turbomodule.core.TurboModuleManager;

public final class ReactInstance {
    public final TurboModuleManager b = new TurboModuleManager();
}
