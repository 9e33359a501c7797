/*
 * Opens the overflow menu of one row in the video list: a PopupMenu anchored to the row's more
 * button, filled from more_menu, whose choices go to MoreMenuItemClickListener.
 */
package app.adapter;

import android.view.View;
import android.widget.PopupMenu;

import com.dorvabex.template.poster.maker.marketing.R;

public final class MoreButtonClickListener implements View.OnClickListener {
    /**
     * Row index captured when the row was bound; it is passed on unchanged to the menu handler.
     */
    public final int position;
    public final VideoAdapter adapter;
    public final VideoAdapter.VideoViewHolder holder;

    public MoreButtonClickListener(VideoAdapter videoAdapter, VideoAdapter.VideoViewHolder videoViewHolder, int position) {
        this.adapter = videoAdapter;
        this.holder = videoViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        VideoAdapter videoAdapter = this.adapter;
        PopupMenu popupMenu = new PopupMenu(videoAdapter.activity, this.holder.moreButton);
        popupMenu.getMenuInflater().inflate(R.menu.more_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new MoreMenuItemClickListener(this.adapter, this.position));
        popupMenu.show();
    }
}
