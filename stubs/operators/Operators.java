// Stand-in for RxJava's identity function under a readable name: the same function as qj.e_2.a_2.
package operators;

public final class Operators {
    public static final class Default extends qj.e_2.a_2 {
        public static final Default INSTANCE = new Default();
    }
}
