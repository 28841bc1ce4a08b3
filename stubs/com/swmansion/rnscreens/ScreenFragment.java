/*
 * Stands in for react-native-screens' ScreenFragment, a screen's fragment: c0() gives its view.
 */
package com.swmansion.rnscreens;

import android.view.View;

import unnamed.FragmentHandle;

public final class ScreenFragment implements FragmentHandle {
    public final View view;

    public ScreenFragment(View view) {
        this.view = view;
    }

    public View c0() {
        return view;
    }
}
