// Stand-in for AndroidX collection's MapCollections (shrunken name): only its iterator a_2.
package v;

import java.util.Iterator;

public final class h_2 {
    public static final class a_2<T> implements Iterator<T> {
        private final Iterator<T> source;

        public a_2(Iterator<T> source) {
            this.source = source;
        }

        @Override
        public boolean hasNext() {
            return source.hasNext();
        }

        @Override
        public T next() {
            return source.next();
        }
    }
}
