// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy: only what the app's merged classes use.
package nativecomponent;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentHolder {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
