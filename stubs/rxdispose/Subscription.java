// Stand-in for RxJava's Disposable under another name: the same type as ng.b_2.
package rxdispose;

public interface Subscription extends ng.b_2 {
}
