// Stand-in for ExoPlayer's AudioAttributes: only what the app's merged classes use.
package audio;

public class AudioSpec {
    public int contentType;
}
