// Stand-in for ExoPlayer's ExoPlaybackException (shrunken name).
package c8;

public final class m_2 extends Exception {
    public m_2(String message, Throwable cause) {
        super(message, cause);
    }
}
