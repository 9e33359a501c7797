// Stand-in for RxJava's Consumer (shrunken name); the readable consumer names extend it.
package pg;

public interface b_2 {
    void accept(Object value);
}
