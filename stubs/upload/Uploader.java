// Stand-in for datatransport's Uploader: only what the app's merged classes use.
package upload;

import storage.EventStore;

public class Uploader {
    public EventStore eventStore;
}
