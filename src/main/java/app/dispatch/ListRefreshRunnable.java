package app.dispatch;

import app.mywork.FileAddedCallback;
import app.mywork.MyWorkFragment;

/**
 * UI work posted by the app: tag 10 shows MusicActivity's loaded song list, tag 11 refreshes My
 * Work after a new video was added at the top.
 */
public final class ListRefreshRunnable implements Runnable {
    public final Object target;
    public final int tag;

    public ListRefreshRunnable(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 10:
                new TaggedJobRunnable(this.target, 10).run();
                return;
            default:
                MyWorkFragment fragment = ((FileAddedCallback) this.target).fragment;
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
