/*
 * Byte source read into a Buffer, up to a given count per call.
 */
package io.buffers;

import org.jetbrains.annotations.NotNull;

public interface Source extends AutoCloseable {

    long readAtMostTo(@NotNull Buffer sink, long byteCount);
}
