// Stand-in for RxJava's Disposable under the name TemplateActivity declares: the same type as rxdispose.Subscription and ng.b_2.
package tasks;

public interface TaskHandle extends rxdispose.Subscription {
}
