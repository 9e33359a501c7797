/*
 * Item callback that removes a chosen image from the gallery's shared static selection list. It
 * then refreshes both gallery adapters so that each one shows the shorter list.
 */
package app.callback;

import androidx.recyclerview.widget.RecyclerView;

import app.interfaces.ItemClickCallback;

import com.dorvabex.template.poster.maker.marketing.activity.GalleryActivity;

public final class GalleryRemoveListener implements ItemClickCallback {
    @Override
    public final void onItemClick(int position) {
        // ArrayList.remove(int) throws IndexOutOfBoundsException if position is not a valid index
        // into selectedImages. The list is static, so the removal is seen by every screen that
        // reads it.
        GalleryActivity.selectedImages.remove(position);
        GalleryActivity galleryActivity = this.activity;
        RecyclerView.Adapter<?> adapter = galleryActivity.selectAdapter;
        // Either adapter can still be null if it has not been set up. Each is refreshed only if
        // present.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        RecyclerView.Adapter<?> loaderAdapter = galleryActivity.galleryAdapter;
        if (loaderAdapter != null) {
            loaderAdapter.notifyDataSetChanged();
        }
    }

    public GalleryRemoveListener(GalleryActivity activity) {
        this.activity = activity;
    }

    public final GalleryActivity activity;
}
