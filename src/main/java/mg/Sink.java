/*
 * A Closeable, Flushable sink: write takes an f_2 source and a byteCount, and timeout() returns
 * its M_2.
 */
package mg;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface Sink extends Closeable, Flushable {
    @NotNull
    M_2 timeout();

    void write(@NotNull f_2 source, long byteCount);

    /**
     * Declared without throws IOException, so callers of close() on a Sink need not catch that
     * checked exception.
     */
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();

    @Override // java.io.Flushable
    void flush() throws IOException;
}
