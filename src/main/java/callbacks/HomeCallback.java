package callbacks;

/**
 * The screen hosting My Work, told of the selection.
 */
public interface HomeCallback {
}
