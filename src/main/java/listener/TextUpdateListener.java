package listener;

/**
 * Receives the texts edited in the text dialog.
 */
public interface TextUpdateListener {
}
