package ads;

/**
 * Told when the app-open ad ends, so the splash can go on.
 */
public interface OpenAdListener {
}
