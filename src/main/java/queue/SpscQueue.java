/*
 * Bounded queue for exactly one producer thread calling offer and one consumer thread calling poll
 * and peek. A null slot means free, and both indices only grow and are masked to find a slot. Each
 * side judges full or empty by reading the slot itself, while the indices serve isEmpty and size.
 */
package queue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscQueue<E> extends BoundedQueue<E> {
    public static final Integer maxLookAhead
            = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final AtomicLong producerIndex = new AtomicLong();
    public final AtomicLong consumerIndex = new AtomicLong();
    /**
     * A quarter of the requested capacity, capped by the system property above: capacity 10 gives
     * 2.
     */
    public final int lookAhead;
    /**
     * Producer-only bound: indices below it are known to be free, so offer skips probing until it
     * reaches this value.
     */
    public long cachedConsumerIndex;

    public SpscQueue(int capacity) {
        super(capacity);
        lookAhead = Math.min(capacity / 4, maxLookAhead);
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public boolean offer(final E e) {
        if (null == e) {
            throw new NullPointerException("Null is not a valid element");
        }

        final AtomicReferenceArray<E> buffer = this.buffer;
        final AtomicLong producerIndex = this.producerIndex;
        final long currentProducerIndex = producerIndex.get();
        final int offset = (int) currentProducerIndex & mask;

        // Probes again only at the bound. A free slot lookAhead steps ahead means the slots before
        // it are free too, because the consumer frees them in order. With capacity 16 (lookAhead
        // 4), offer at 0 probes slot 4, and offers 1 to 3 then run without probing.
        if (currentProducerIndex >= cachedConsumerIndex) {
            final long nextLookAheadChunkIndex = currentProducerIndex + lookAhead;

            // Check if the slot one look-ahead step further is still free
            if (buffer.get((int) nextLookAheadChunkIndex & mask) == null) {
                cachedConsumerIndex = nextLookAheadChunkIndex;
            } else if (buffer.get(offset) != null) {
                // The probe failed and the current slot is still taken, so the queue is full.
                return false;
            }
        }

        buffer.lazySet(offset, e);
        // Publish the new producer index
        producerIndex.lazySet(currentProducerIndex + 1);
        return true;
    }

    @Override
    public E peek() {
        final long currentConsumerIndex = consumerIndex.get();
        final int offset = (int) currentConsumerIndex & mask;
        return buffer.get(offset);
    }


    @Override
    public E poll() {
        // There's only one thread that will be calling this method
        // so we don't need to worry about synchronizing
        final AtomicLong consumerIndex = this.consumerIndex;
        final long currentConsumerIndex = consumerIndex.get();
        final int offset = (int) currentConsumerIndex & mask;

        // Copy field to avoid re-reading after volatile load
        final AtomicReferenceArray<E> buffer = this.buffer;

        // Nothing to consume yet
        final E e = buffer.get(offset);
        if (null == e) {
            return null;
        }

        // Clear the slot and advance the consumer index
        buffer.lazySet(offset, null);
        consumerIndex.lazySet(currentConsumerIndex + 1);
        return e;
    }

    @Override
    public int size() {
        final AtomicLong consumerIndex = this.consumerIndex;
        long after = consumerIndex.get();

        // Retries until the consumer index is unchanged around the producer read, so the
        // difference is never taken across a consumer move.
        while (true) {
            final long before = after;
            final long currentProducerIndex = producerIndex.get();
            after = consumerIndex.get();
            if (before == after) {
                return (int) (currentProducerIndex - after);
            }
        }
    }
}
