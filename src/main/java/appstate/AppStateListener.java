package appstate;

/**
 * Told when the app goes to the foreground or the background.
 */
public interface AppStateListener {
}
