// Stand-in for RxJava's CompositeDisposable under the name TemplateActivity declares.
package tasks;

public class TaskGroup extends rxdispose.SubscriptionGroup {
    public TaskGroup(int unused) {
    }
}
