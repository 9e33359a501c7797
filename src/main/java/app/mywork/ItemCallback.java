/*
 * Delete listener that only stores the fragment and the list position it was made for.
 */
package app.mywork;

import app.listeners.OnDeleteListener;

public final class ItemCallback implements OnDeleteListener {
    public final MyWorkFragment fragment;
    public final int position;

    public ItemCallback(MyWorkFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
