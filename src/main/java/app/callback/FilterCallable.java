/*
 * Background task whose result depends on mode: it either filters the selected image of a
 * FilterActivity and records the choice on that image's item, or loads an animation composition
 * from a raw resource for a LottieAnimationView. The caller fixes the target, index and mode in
 * the constructor, and call() casts the target according to the mode.
 */
package app.callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.KeyEvent;

import animationfactory.CompositionFactory;
import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;
import com.airbnb.lottie.LottieAnimationView;
import model.FilterItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.wysaid.nativePort.CGENativeLibrary;

/**
 * Mode 0 applies the filter at {@code index} to the selected image; any other
 * mode loads the raw animation resource {@code index} for a LottieAnimationView.
 */
public final class FilterCallable implements Callable {
    /**
     * 0 selects image filtering; any other value selects composition loading, so target must match
     * that cast.
     */
    public final int mode;
    public final KeyEvent.Callback target;
    /**
     * In mode 0 a position in filterNames, with 0 meaning no filter; otherwise a raw resource id.
     */
    public final int index;

    public FilterCallable(KeyEvent.Callback target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object call() {
        // Stays null if filtering throws, so a failed filter yields a null result rather than an
        // exception.
        Bitmap bitmap = null;
        switch (this.mode) {
            case 0:
                FilterActivity filterActivity = (FilterActivity) this.target;
                ArrayList items = filterActivity.imageItems;
                try {
                    Bitmap result;
                    // Index 0 returns the untouched source bitmap, so the item's preview and
                    // filterIndex are still reset to the unfiltered state.
                    if (index == 0) {
                        result = ((FilterItem) items.get(filterActivity.selectedIndex)).source;
                    } else {
                        // The filter string at the given index is applied to the selected item's
                        // source at the activity's current intensity.
                        result = CGENativeLibrary.cgeFilterImage_MultipleEffects(((FilterItem) items.get(filterActivity.selectedIndex)).source, (String) filterActivity.filterNames.get(index), filterActivity.intensity);
                    }
                    FilterItem filterItem = (FilterItem) items.get(filterActivity.selectedIndex);
                    filterItem.getClass();
                    // The preview gets its own mutable RGB_565 copy, so later edits to the preview
                    // leave the returned bitmap unchanged.
                    filterItem.preview = result.copy(Bitmap.Config.RGB_565, true);
                    ((FilterItem) items.get(filterActivity.selectedIndex)).filterIndex = index;
                    bitmap = result;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            default:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                // When the view's flag is set, loading passes a key from
                // CompositionFactory.cacheKey; otherwise the key is null.
                boolean cacheComposition = lottieAnimationView.o;
                Context context = lottieAnimationView.getContext();
                return cacheComposition ? CompositionFactory.fromRawRes(context, index, CompositionFactory.cacheKey(index, context)) : CompositionFactory.fromRawRes(context, index, null);
        }
    }
}
