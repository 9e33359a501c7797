/*
 * Preview event handler that casts each event to PreviewItem and does nothing else; the
 * constructor drops its activity argument.
 */
package app.callback;

import com.dorvabex.template.poster.maker.marketing.activity.PreviewActivity;
import eventbus.EventHandler;
import model.PreviewItem;

public final class NoOpPreviewListener implements EventHandler {
    public NoOpPreviewListener(PreviewActivity activity) {
    }

    @Override
    public final void onEvent(Object event) {
        ((PreviewItem) event).getClass();
    }
}
