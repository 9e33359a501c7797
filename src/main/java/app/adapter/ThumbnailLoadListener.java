/*
 * Attached by VideoAdapter to each row's thumbnail request and bound to that row's holder.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ThumbnailLoadListener implements a6.f_2<Drawable> {
    public final VideoAdapter.VideoViewHolder holder;

    public ThumbnailLoadListener(VideoAdapter.VideoViewHolder videoViewHolder) {
        this.holder = videoViewHolder;
    }

    @Override
    public final void b() {

    }

    // Hides the placeholder once the thumbnail is ready.
    @Override
    public final void a(Object resource) {
        this.holder.placeholder.setVisibility(View.GONE);
    }
}
