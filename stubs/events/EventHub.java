// Stand-in for a library event hub whose listener the app's merged ime.MultiCallback implements: only what it uses.
package events;

public interface EventHub {
    interface Listener {
    }
}
