// Stand-in for Room's InvalidationTracker (shrunken name): a adds an observer; l, g and i are its lock, flag and table tracker.
package y1;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public abstract static class c {
    }

    // Observed-table tracker: d resets it.
    public static final class a_2 {
        public void d() {
        }
    }

    public final Object l = new Object();
    public boolean g;
    public final a_2 i = new a_2();
    public final List<c> observers = new ArrayList<>();

    public void a(c observer) {
        observers.add(observer);
    }
}
