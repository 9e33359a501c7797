// Stand-in for a Material time-picker view (shrunken name): h updates its display; nothing is shown here.
package com.google.android.material.timepicker;

public class c {
    public void h() {
    }
}
