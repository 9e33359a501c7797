/*
 * Forwards a long press on a video row's thumbnail to MyWorkFragment.Callbacks.onItemLongClick.
 */
package app.adapter;

import android.view.View;

import app.listener.VideoItemListener;
import app.mywork.MyWorkFragment;

public final class VideoLongClickListener implements View.OnLongClickListener {

    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;

    public VideoLongClickListener(VideoAdapter videoAdapter, VideoAdapter.VideoViewHolder videoViewHolder) {
        this.adapter = videoAdapter;
        this.holder = videoViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        VideoItemListener listener = this.adapter.listener;
        // The position is read at press time, so it follows the row if items moved since binding.
        int absoluteAdapterPosition = this.holder.getAbsoluteAdapterPosition();
        ((MyWorkFragment.Callbacks) listener).onItemLongClick(absoluteAdapterPosition);
        // Returning true consumes the press, so no normal click follows it.
        return true;
    }
}
