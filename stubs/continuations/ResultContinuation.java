// Stand-in for a Play-services task continuation chosen by kind: passes the task's result through.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ResultContinuation implements Continuation {
    public ResultContinuation(int kind) {
    }

    @Override
    public Object then(Task task) {
        return task.getResult();
    }
}
