/*
 * Stands in for React Native's UIManagerModule, only for its event name lookup: a "top"-prefixed
 * event name becomes its "on" form, and other names stay as they are.
 */
package com.facebook.react.uimanager;

public class UIManagerModule {
    public String resolveCustomDirectEventName(String eventName) {
        return eventName.startsWith("top") ? "on" + eventName.substring(3) : eventName;
    }
}
