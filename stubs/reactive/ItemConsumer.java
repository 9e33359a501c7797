// Stand-in for RxJava's Consumer under a readable name: the same type as pg.b_2.
package reactive;

public interface ItemConsumer extends pg.b_2 {
}
