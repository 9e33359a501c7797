package app.listeners;

/**
 * The item a delete dialog acts on.
 */
public interface OnDeleteListener {
}
