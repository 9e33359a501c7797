/*
 * Base for fixed-size ring-buffer queues whose slot count is a power of two, so a running index
 * maps to a slot by masking.
 */
package queue;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class BoundedQueue<E> extends AbstractQueue<E> {
    public final int mask;
    public final AtomicReferenceArray<E> buffer;

    public BoundedQueue(final int capacity) {
        // Calculate the next power of two greater than or equal to the desired capacity
        int newCapacity = 1 << (32 - Integer.numberOfLeadingZeros(capacity - 1));
        this.mask = newCapacity - 1;
        this.buffer = new AtomicReferenceArray<>(newCapacity);
    }

    @Override
    public final void clear() {
        while (poll() != null || !isEmpty()) {}
    }

    @Override
    public final Iterator<E> iterator() {
        throw new UnsupportedOperationException();
    }
}
