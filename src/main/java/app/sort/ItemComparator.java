package app.sort;

import app.model.VideoItem;

import java.util.Comparator;

/**
 * Orders My Work items by date: mode 1 newest first, otherwise oldest first.
 */
public final class ItemComparator implements Comparator<VideoItem> {
    public final int mode;

    public ItemComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(VideoItem a, VideoItem b) {
        int order = Long.compare(a.dateModified, b.dateModified);
        return mode == 1 ? -order : order;
    }
}
