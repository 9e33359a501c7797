// Stand-in for ExoPlayer's SimpleSubtitleDecoder: only what the app's merged classes use.
package subtitles;

import decoding.BufferedDecoder;

public class CaptionDecoder extends BufferedDecoder {
}
