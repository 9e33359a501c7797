// Stand-in for Crashlytics' BreadcrumbHandler: only what the app's merged classes use.
package events;

public interface EventHandler {
}
