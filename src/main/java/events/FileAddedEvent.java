package events;

/**
 * A made video was saved at path.
 */
public final class FileAddedEvent {
    public final String path;

    public FileAddedEvent(String path) {
        this.path = path;
    }
}
