// Stand-in for RxJava's Consumer under a readable name: the same type as pg.b_2.
package functions;

public interface Acceptor extends pg.b_2 {
}
