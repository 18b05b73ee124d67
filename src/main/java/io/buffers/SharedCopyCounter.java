/*
 * Counts shared copies in the volatile field b, changed atomically through a field updater.
 * Calling a increments the count, k reports whether any copies remain, and y decrements it and
 * reports whether it was positive before.
 */
package io.buffers;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SharedCopyCounter extends A7.e_2 {

    // Updates the field "b" by name, so that field keeps its name.
    public static final AtomicIntegerFieldUpdater<SharedCopyCounter> copiesUpdater = AtomicIntegerFieldUpdater.newUpdater(SharedCopyCounter.class, "b");

    public volatile int b;

    @Override
    public final void a() {
        SharedCopyCounter.copiesUpdater.incrementAndGet(this);
    }

    @Override
    public final boolean k() {
        return this.b > 0;
    }

    @Override
    public final boolean y() {
        int decrementAndGet;
        // A count of zero returns at once, without touching the count.
        if (this.b == 0) {
            return false;
        }
        decrementAndGet = SharedCopyCounter.copiesUpdater.decrementAndGet(this);

        if (decrementAndGet >= 0) {
            return true;
        }

        // Example: a concurrent decrement can take 0 to -1; that case is put back to 0 and returns
        // false, while any lower value throws, citing the count before this decrement.
        if (decrementAndGet != -1) {
            throw new IllegalStateException(new StringBuilder("Shared copies count is negative: ").append(decrementAndGet + 1).toString().toString());
        }

        this.b = 0;
        return false;
    }
}
