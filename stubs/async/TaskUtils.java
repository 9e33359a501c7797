// Stand-in for Crashlytics' task utilities: only what the app's merged classes use.
package async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskUtils {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
