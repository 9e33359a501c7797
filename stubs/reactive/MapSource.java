// Stand-in for RxJava's Single.doOnError under a readable name: the same class as ug.b_2.
package reactive;

public class MapSource<T> extends ug.b_2<T> {
    public MapSource(android.support.v4.media.a_2<T> source, pg.b_2 onError) {
        super(source, onError);
    }
}
