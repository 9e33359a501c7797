/*
 * Runnable that builds the gallery grid. It sets up a three-column grid with a custom span lookup,
 * writes the selection count against the limit, and attaches a new GalleryAdapter over the
 * activity's mixed items. The adapter gets a callback handler tied to the same activity.
 */
package app.callback;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GalleryAdapter;

import com.dorvabex.template.poster.maker.marketing.activity.GalleryActivity;

import java.util.ArrayList;

public final class GallerySetupRunnable implements Runnable {
    @Override
    public final void run() {
        ArrayList<String> selectedImages = GalleryActivity.selectedImages;
        GalleryActivity galleryActivity = this.activity;
        // Three spans per row. GallerySpanSizeLookup, assigned through field K, decides how many
        // spans each item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(galleryActivity, 3);
        gridLayoutManager.K = new GallerySpanSizeLookup(galleryActivity);
        galleryActivity.recyclerView.setLayoutManager(gridLayoutManager);
        // With 2 images selected and imageCount 5, this reads "Images (2/5)".
        galleryActivity.countText.setText("Images (" + GalleryActivity.selectedImages.size() + "/" + galleryActivity.imageCount + ")");
        // Assigned to galleryAdapter first, so GalleryRemoveListener's refresh reaches this same
        // adapter.
        RecyclerView.Adapter<?> adapter = galleryActivity.galleryAdapter = new GalleryAdapter(galleryActivity, galleryActivity.mixedItems, new GalleryCallbackHandler(galleryActivity));
        galleryActivity.recyclerView.setAdapter(adapter);
    }

    public GallerySetupRunnable(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    public final GalleryActivity activity;
}
