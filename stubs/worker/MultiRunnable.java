// Stand-in for the Facebook SDK's merged runnable: the same cases as app.dispatch.MixedTaskRunnable.
package worker;

import app.dispatch.MixedTaskRunnable;

public final class MultiRunnable implements Runnable {
    private final MixedTaskRunnable task;

    public MultiRunnable(int type, Object target, Object arg) {
        task = new MixedTaskRunnable(type, target, arg);
    }

    @Override
    public void run() {
        task.run();
    }
}
