// Stand-in for Room's InvalidationTracker: only the members the app's merged classes use.
package app.dispatch;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class TableChangeTracker {
    public final ObserverMap observerMap = new ObserverMap();

    public abstract static class Observer {
    }

    public static class ObserverWrapper {
        /**
         * Empty here, so no observer is told anything; Room passes the matching watched tables to
         * the observer's onInvalidated.
         */
        public void notifyByTableNames(String[] tableNames) {
        }
    }

    public static final class ObserverMap extends LinkedHashMap<Observer, ObserverWrapper> {
        public java.util.Iterator<Map.Entry<Observer, ObserverWrapper>> iterator() {
            Set<Map.Entry<Observer, ObserverWrapper>> entries = entrySet();
            return entries.iterator();
        }
    }
}
