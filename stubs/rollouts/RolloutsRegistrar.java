// Stand-in for Crashlytics' RemoteConfig rollouts subscriber registration: only what the app's merged classes use.
package rollouts;

public interface RolloutsRegistrar {
    void register();
}
