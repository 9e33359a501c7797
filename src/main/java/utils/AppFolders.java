package utils;

import android.os.Environment;

/**
 * The public Pictures folder; the made videos go in its <app_name> subfolder, which My Work lists.
 */
public final class AppFolders {
    public static final String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
}
