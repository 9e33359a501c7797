package app.listeners;

/**
 * A bottom sheet was closed without saving.
 */
public interface DismissCallback {
    void onDismissed();
}
