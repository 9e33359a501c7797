// Stand-in for Material BottomSheetBehavior: keeps the settings made on a sheet; the stand-in sheet is always shown whole.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class BottomSheetBehavior {
    public static final int STATE_EXPANDED = 3;
    private static final Map<View, BottomSheetBehavior> BEHAVIORS = new WeakHashMap<>();

    public boolean K = true;
    public int state = STATE_EXPANDED;
    public boolean hideable;

    public static BottomSheetBehavior from(View view) {
        BottomSheetBehavior behavior = BEHAVIORS.get(view);
        if (behavior == null) {
            behavior = new BottomSheetBehavior();
            BEHAVIORS.put(view, behavior);
        }
        return behavior;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
    }
}
