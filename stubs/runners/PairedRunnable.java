// Stand-in for a Firebase executor runnable that runs a command for a future's completer.
package runners;

import async.TaskFuture;

public final class PairedRunnable implements Runnable {
    private final Runnable command;

    public PairedRunnable(Runnable command, TaskFuture.Completer completer, int kind) {
        this.command = command;
    }

    @Override
    public void run() {
        command.run();
    }
}
