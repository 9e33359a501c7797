package event;

/**
 * Asks Home to show My Work, posted when the share screen closes.
 */
public final class HomeEvent {
}
