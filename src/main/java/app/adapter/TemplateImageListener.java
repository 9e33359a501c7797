/*
 * Glide request listener for one TemplateAdapter row: a hides the row's image spinner and shows
 * its play icon, and b does nothing.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class TemplateImageListener implements a6.f_2<Drawable> {
    public final TemplateAdapter.TemplateViewHolder holder;

    public TemplateImageListener(TemplateAdapter.TemplateViewHolder templateViewHolder) {
        this.holder = templateViewHolder;
    }

    @Override
    public final void a(Object obj) {
        this.holder.imageProgressBar.setVisibility(View.GONE);
        this.holder.playIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public final void b() {
    }
}
