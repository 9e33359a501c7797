package app.model;

/**
 * A device image of the gallery with the day it was added.
 */
public class GalleryItem {
    public final String path, date;

    public GalleryItem(String path, String date) {
        this.path = path;
        this.date = date;
    }
}
