/*
 * Byte destination written from a Buffer; its close and flush declare no checked exceptions.
 */
package io.buffers;

import java.io.Flushable;

import org.jetbrains.annotations.NotNull;

public interface Sink extends AutoCloseable, Flushable {

    @Override
    void close();

    @Override
    void flush();

    void write(@NotNull Buffer source, long byteCount);
}
