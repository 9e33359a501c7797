// Stand-in for one of ExoPlayer's container extractors: only what the app's merged classes use.
package formats;

import extractor.ContainerExtractor;

public class DefaultFormatExtractor implements ContainerExtractor {
}
