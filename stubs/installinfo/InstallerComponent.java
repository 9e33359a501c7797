// Stand-in for Firebase's LibraryVersionComponent and its VersionExtractor: only what the app's merged classes use.
package installinfo;

import android.content.Context;

public class InstallerComponent {
    public interface SourceExtractor {
        String getInstallerSource(Context context);
    }
}
