// Stand-in for Guava/AndroidX AbstractFuture: only what the app's merged classes use.
package futures;

public class BaseFuture {
    public volatile Object value;

    public static final class Cancellation {
    }
}
