package app.mywork;

import callbacks.ItemActionListener;

/**
 * Binds an item action to one list position, fixed at creation.
 */
public final class ItemCallback implements ItemActionListener {
    public final MyWorkFragment fragment;
    public final int position;

    public ItemCallback(MyWorkFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
