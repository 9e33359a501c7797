package app.sort;

import app.model.GalleryItem2;

import java.util.Comparator;

/**
 * Orders My Work items by date: mode 1 newest first, otherwise oldest first.
 */
public final class ItemComparator implements Comparator<GalleryItem2> {
    public final int mode;

    public ItemComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(GalleryItem2 a, GalleryItem2 b) {
        int order = Long.compare(a.dateModified, b.dateModified);
        return mode == 1 ? -order : order;
    }
}
