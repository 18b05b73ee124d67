/*
 * A Closeable whose read takes an f_2 sink and a byteCount and returns a long.
 */
package mg;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;

public interface Source extends Closeable {
    @NotNull
    M_2 timeout();

    long read(@NotNull f_2 sink, long byteCount);
}
