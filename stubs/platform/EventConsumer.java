// Stand-in for ExoPlayer's Consumer: only what the app's merged classes use.
package platform;

public interface EventConsumer {
    void accept(Object value);
}
