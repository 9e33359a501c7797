// Stand-in for Firebase components' OptionalProvider: only what the app's merged classes use.
package components;

import inject.DeferredValue;
import inject.ValueProvider;

public class DeferredProvider {
    public static final ValueProvider EMPTY = () -> null;
    public ValueProvider delegate = EMPTY;
    public DeferredValue.Handler handler;
}
