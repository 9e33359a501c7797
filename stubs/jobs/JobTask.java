// Stand-in for the Facebook SDK's job task and its runner: only what the app's merged classes use.
package jobs;

public class JobTask {
    public static class Runner {
        public static void execute(JobTask task) {
        }
    }
}
