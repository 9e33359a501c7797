/*
 * Serves two callback interfaces with one pair of fields, so source means something different at
 * each entry point. accept casts it to FilterActivity and posts a FilterPreviewUpdater carrying id
 * and the bitmap to the UI thread, while invoke passes source, id and its argument to the static
 * n.
 */
package app.callback;

import android.graphics.Bitmap;

import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;

public final class FilterBitmapConsumer implements pg.b_2, com.applovin.exoplayer2.l.p_2.a_2 {
    public final Object source;
    public final int id;

    public FilterBitmapConsumer(Object source, int id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public final void accept(Object o) {
        FilterActivity activity = (FilterActivity) this.source;
        Bitmap bitmap = (Bitmap) o;
        activity.runOnUiThread(new FilterPreviewUpdater(this.id, bitmap, activity));
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.n((com.applovin.exoplayer2.a.b_2.a_2) source, id, (com.applovin.exoplayer2.a.b_2) obj);
    }
}
