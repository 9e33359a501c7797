package androidx.activity;

import app.mywork.FileAddedCallback;
import app.mywork.MyWorkFragment;

/**
 * UI work posted by the app: tag 10 shows MusicActivity's loaded song list, tag 11 refreshes My
 * Work after a new video was added at the top.
 */
public final class b_2 implements Runnable {
    public final Object d;
    public final int c;

    public b_2(Object obj, int tag) {
        this.d = obj;
        this.c = tag;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 10:
                new g_2(this.d, 10).run();
                return;
            default:
                MyWorkFragment fragment = ((FileAddedCallback) this.d).fragment;
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                } else if (fragment.binding != null) {
                    fragment.setupAdapter();
                }
                if (fragment.binding != null) {
                    fragment.updateEmptyState();
                }
        }
    }
}
