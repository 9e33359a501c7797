package app.dispatch;

import android.app.Activity;
import android.view.View;

import app.callback.TemplateExportSubscriber;
import app.template.TemplateRenderer;

import com.dorvabex.template.poster.maker.marketing.R;
import com.dorvabex.template.poster.maker.marketing.activity.GalleryActivity;
import com.dorvabex.template.poster.maker.marketing.activity.TemplateActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import streams.Observable;
import utils.AppFolders;

/**
 * Work the app starts by tag: 6 ends the gallery after the picked image was saved, 9 exports the
 * template (run on its own thread). Other tags (5, at app start) have nothing to do.
 */
public final class GalleryExportRunnable implements Runnable {
    public final Object target;
    public final int tag;

    public GalleryExportRunnable(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 6: {
                GalleryActivity activity = (GalleryActivity) this.target;
                activity.progressLayout.setVisibility(View.GONE);
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
            case 9: {
                // Frames at 25 per second go to the encoder. With music the video is written to
                // the cache and merged afterwards; without, it is written straight to the app's
                // folder.
                TemplateActivity activity = (TemplateActivity) this.target;
                boolean withMusic = activity.musicPath != null;
                String outputName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
                File folder = new File(AppFolders.root, activity.getString(R.string.app_name));
                folder.mkdirs();
                activity.backupFile = withMusic ? new File(activity.getCacheDir(), "export_" + outputName) : new File(folder, outputName);
                int frames = Math.max(1, (int) activity.frameCount);
                activity.renderer = new TemplateRenderer(activity.lottieDrawable, frames);
                Observable.range(0, frames).subscribe(new TemplateExportSubscriber(activity, frames, withMusic, frames - 2, outputName));
                return;
            }
            default:
        }
    }
}
