/*
 * Stands in for Material's SideSheetBehavior: i is its drag helper, h its state, and x(int)
 * sets the state.
 */
package com.google.android.material.sidesheet;

import unnamed.DragHelper;

public final class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void x(int state) {
        h = state;
    }
}
