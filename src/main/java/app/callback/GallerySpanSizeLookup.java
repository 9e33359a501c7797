package app.callback;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dorvabex.template.poster.maker.marketing.activity.GalleryActivity;

/**
 * The span of 3 that headers return must equal the grid's span count for a header to fill its row
 * exactly.
 */
public final class GallerySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GalleryActivity activity;

    public GallerySpanSizeLookup(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }

    // Items of view type 0 span the full row of three columns
    @Override
    public final int getSpanSize(int i) {
        return this.activity.galleryAdapter.getItemViewType(i) == 0 ? 3 : 1;
    }
}
