// Stand-in for RxJava's OpenHashSet (the disposables held by a CompositeDisposable).
package xg;

import java.util.HashSet;

public class d_2 extends HashSet<ng.b_2> {
}
