package app.listeners;

/**
 * The host of the trim dialog.
 */
public interface TrimListener {
}
