/*
 * Stands in for React Native's WritableMap: a map of values handed to JavaScript, kept here in a
 * plain map.
 */
package com.facebook.react.bridge;

import java.util.HashMap;

public class WritableMap extends HashMap<String, Object> {
    public boolean hasKey(String name) {
        return containsKey(name);
    }

    public String getString(String name) {
        return (String) get(name);
    }

    public void putInt(String name, int value) {
        put(name, value);
    }

    public void putString(String name, String value) {
        put(name, value);
    }

    public void putMap(String name, WritableMap value) {
        put(name, value);
    }
}
