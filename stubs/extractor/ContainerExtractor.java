// Stand-in for ExoPlayer's Extractor: only what the app's merged classes use.
package extractor;

public interface ContainerExtractor {
}
