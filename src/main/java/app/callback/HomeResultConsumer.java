package app.callback;

import app.dispatch.TaggedJobRunnable;

import com.dorvabex.template.poster.maker.marketing.activity.HomeActivity;

import event.HomeEvent;

import permissions.PermissionCallback;

public final class HomeResultConsumer implements PermissionCallback {
    public final HomeActivity activity;

    public HomeResultConsumer(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * The event itself is not read. Any result just posts the follow-up work to the UI thread.
     */
    @Override
    public final void onResult(Object obj) {
        HomeEvent event = (HomeEvent) obj;
        activity.runOnUiThread(new TaggedJobRunnable(this, 9));
    }
}
