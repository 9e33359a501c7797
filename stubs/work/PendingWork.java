// Stand-in for a unit of deferred work: perform() runs it.
package work;

public interface PendingWork {
    Object perform();
}
