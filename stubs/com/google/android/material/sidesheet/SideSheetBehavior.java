// Stand-in for Material SideSheetBehavior: o = the sheet view, s sets the state, t settles the sheet to a state.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> o;
    public int state;

    public void s(int state) {
        this.state = state;
    }

    public void t(View sheet, boolean animate, int state) {
        this.state = state;
    }
}
