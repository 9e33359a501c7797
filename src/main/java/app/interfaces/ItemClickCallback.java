package app.interfaces;

/**
 * A tap on the row at position.
 */
public interface ItemClickCallback {
    void onItemClick(int position);
}
