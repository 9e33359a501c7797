// Stand-in for RxJava's identity function holder (shrunken name): a_2.a maps each item to itself.
package qj;

import java.util.function.Function;

public final class e_2 {
    public static class a_2 implements Function<Object, Object> {
        public static final a_2 a = new a_2();

        @Override
        public Object apply(Object value) {
            return value;
        }
    }
}
