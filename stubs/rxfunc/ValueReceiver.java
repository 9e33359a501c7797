// Stand-in for RxJava's Consumer under a readable name: the same type as pg.b_2.
package rxfunc;

public interface ValueReceiver extends pg.b_2 {
}
