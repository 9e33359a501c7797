// Stand-in for ExoPlayer's ExtractorsFactory: only what the app's merged classes use.
package extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    ContainerExtractor[] createExtractorsForUri(Uri uri, Map map);
}
