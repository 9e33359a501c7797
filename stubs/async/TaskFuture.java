// Stand-in for Firebase's DelegatingScheduledFuture and its Completer: only what the app's merged classes use.
package async;

import futures.BaseFuture;

public class TaskFuture extends BaseFuture {
    public void complete(Object result) {
        value = result;
    }

    public void fail(Exception error) {
        value = error;
    }

    public interface Completer {
    }

    public static final class CompleterImpl implements Completer {
        public TaskFuture future;
    }
}
