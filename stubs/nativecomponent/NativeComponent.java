// Stand-in for Crashlytics' native component: only what the app's merged classes use.
package nativecomponent;

public interface NativeComponent {
}
