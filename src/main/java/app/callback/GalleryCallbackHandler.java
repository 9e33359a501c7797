/*
 * Implements the gallery adapter's callback interface and keeps the GalleryActivity it was built
 * with. It declares no methods of its own.
 */
package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.GalleryActivity;

import app.adapter.GalleryAdapter;

public final class GalleryCallbackHandler implements GalleryAdapter.GalleryCallback {
    public final GalleryActivity activity;

    public GalleryCallbackHandler(GalleryActivity galleryActivity) {
        this.activity = galleryActivity;
    }
}
