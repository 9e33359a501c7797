package app.model;

/**
 * A made video of My Work and its selection state; the video player keeps its list of them in its
 * saved state.
 */
public class VideoItem implements java.io.Serializable {
    public String path, name;
    public long dateModified;
    public boolean selected, selectionMode;
}
