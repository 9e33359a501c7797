// Stand-in for ExoPlayer's Format: only what the app's merged classes use.
package media;

public class TrackFormat {
}
