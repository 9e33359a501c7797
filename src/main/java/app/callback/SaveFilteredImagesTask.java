/*
 * Callable that exports the filter screen's images to private app storage and returns one path per
 * image.
 */
package app.callback;

import android.graphics.Bitmap;

import com.dorvabex.template.poster.maker.marketing.activity.FilterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import model.FilterItem;

/**
 * Tag 1: writes each filter-screen image as shown (its preview) into filesDir/Image under the
 * image's own file name and returns the written paths, in order.
 */
public final class SaveFilteredImagesTask implements Callable {
    public final Object target;
    public final int tag;

    public SaveFilteredImagesTask(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final Object call() throws Exception {
        FilterActivity activity = (FilterActivity) this.target;
        File folder = new File(activity.getFilesDir(), "Image");
        // The mkdirs result is ignored; an existing folder is fine.
        folder.mkdirs();
        ArrayList<String> paths = new ArrayList<>();
        for (FilterItem item : activity.imageItems) {
            // An image without a preview keeps its original name in the list, so the output stays
            // aligned by index.
            if (item.preview == null) {
                paths.add(item.name);
                continue;
            }
            // Only the last name segment is kept, e.g. /a/b/photo.jpg becomes Image/photo.jpg;
            // equal names overwrite each other.
            File file = new File(folder, new File(item.name).getName());
            // Case-insensitive: PHOTO.PNG stays PNG, any other extension is written as JPEG.
            Bitmap.CompressFormat format = item.name.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            try (FileOutputStream out = new FileOutputStream(file)) {
                item.preview.compress(format, 100, out);
            }
            paths.add(file.getPath());
        }
        return paths;
    }
}
