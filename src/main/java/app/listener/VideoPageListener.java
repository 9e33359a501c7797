package app.listener;

/**
 * The screen hosting the video pager.
 */
public interface VideoPageListener {
}
