// Stand-in for datatransport's Transformer: only what the app's merged classes use.
package transport;

public interface ValueTransformer {
    Object apply(Object value);
}
