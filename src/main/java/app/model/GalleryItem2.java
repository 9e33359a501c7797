package app.model;

/**
 * A made video of My Work and its selection state.
 */
public class GalleryItem2 {
    public String path, name;
    public long dateModified;
    public boolean selected, selectionMode;
}
