package model;

import android.graphics.Bitmap;

/**
 * An image of the filter screen: its source, the shown (filtered) preview and the chosen filter.
 */
public class FilterItem {
    public final Bitmap source;
    public Bitmap preview;
    public final String name;
    public int filterIndex, intensity;

    public FilterItem(Bitmap source, Bitmap preview, String name) {
        this.source = source;
        this.preview = preview;
        this.name = name;
    }
}
