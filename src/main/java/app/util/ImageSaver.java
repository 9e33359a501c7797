package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;

/**
 * Writes an image, scaled to width x height, as a JPEG at the target path, and returns that path,
 * or null when nothing was written.
 */
public final class ImageSaver {
    public static int width, height;

    public static String save(Context context, String source, String target) {
        Bitmap bitmap = BitmapFactory.decodeFile(source);
        if (bitmap == null || target == null) {
            return null;
        }
        if (width > 0 && height > 0 && (bitmap.getWidth() != width || bitmap.getHeight() != height)) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) ? target : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
