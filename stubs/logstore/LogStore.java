// Stand-in for datatransport's SQLiteEventStore: only what the app's merged classes use.
package logstore;

import format.PayloadFormat;

public class LogStore {
    public static final PayloadFormat DEFAULT_FORMAT = new PayloadFormat();
    public final Clock clock = System::currentTimeMillis;

    public interface Clock {
        long getTime();
    }

    public interface StoreFunction {
        Object apply(Object value);
    }

    public static class Attribute {
        public Attribute(String key, String value) {
        }
    }
}
