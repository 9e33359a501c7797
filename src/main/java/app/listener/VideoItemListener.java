package app.listener;

/**
 * A long press on a My Work video.
 */
public interface VideoItemListener {
    void onItemLongClick(int position);
}
