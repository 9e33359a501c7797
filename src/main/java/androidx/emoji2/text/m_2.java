package androidx.emoji2.text;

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
public final class m_2 implements Runnable {
    public final Object b;
    public final int c;

    public m_2(Object obj, int tag) {
        this.b = obj;
        this.c = tag;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 6: {
                GalleryActivity activity = (GalleryActivity) this.b;
                activity.progressLayout.setVisibility(View.GONE);
                activity.setResult(-1);
                activity.finish();
                return;
            }
            case 9: {
                // Frames at 25 per second go to the encoder. With music the video is written to
                // the cache and merged afterwards; without, it is written straight to the app's
                // folder.
                TemplateActivity activity = (TemplateActivity) this.b;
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
