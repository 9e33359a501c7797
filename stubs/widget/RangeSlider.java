// Stand-in for the range seek bar's change listener, under the name the app imports.
package widget;

public final class RangeSlider {
    public interface OnRangeChangeListener {
        void updateElapsedTime(Number minValue, Number maxValue);
    }
}
