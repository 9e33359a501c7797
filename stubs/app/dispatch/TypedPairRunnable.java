// Stand-in for WorkManager's serial-executor task: runs the command.
package app.dispatch;

public final class TypedPairRunnable implements Runnable {
    public final int type;
    public final Object first, second;

    public TypedPairRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs only the first object and never starts the next queued task, unlike WorkManager.
     */
    @Override
    public void run() {
        ((Runnable) first).run();
    }
}
