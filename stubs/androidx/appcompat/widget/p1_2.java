// Stand-in for AppCompat TooltipCompatHandler (shrunken name): no tooltip is ever shown, so hiding does nothing.
package androidx.appcompat.widget;

public class p1_2 {
    // hide
    public void c(boolean fromTouch) {
    }
}
