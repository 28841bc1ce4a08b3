/*
 * Stands in for React Native's TurboModuleManager: it lists the modules to create eagerly, and
 * getModule creates a module on its first request and keeps it by name.
 */
package com.facebook.react.internal.turbomodule.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TurboModuleManager {
    public final ArrayList<String> eagerInitModuleNames = new ArrayList<>();
    public final HashMap<String, Object> modules = new HashMap<>();

    public List<String> getEagerInitModuleNames() {
        return eagerInitModuleNames;
    }

    public Object getModule(String name) {
        return modules.computeIfAbsent(name, key -> new Object());
    }
}
