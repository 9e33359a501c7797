// Stand-in for the Facebook SDK's FileDownloadTask: only what the app's merged classes use. Nothing is downloaded.
package download;

import java.io.File;

public class FileDownloadTask {
    public FileDownloadTask(String url, File destination, Callback callback) {
    }

    public void execute(String... params) {
    }

    public interface Callback {
        void loadRules(File file);
    }
}
