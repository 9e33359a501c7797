// Stand-in for RxJava's Disposable under another name: the same type as ng.b_2.
package lj;

public interface f_2 extends ng.b_2 {
}
