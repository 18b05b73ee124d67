/*
 * Sink that exposes its own buffer and adds writes of primitives, byte-array ranges, whole sources
 * and partial sources, plus emit.
 */
package io.buffers;

import org.jetbrains.annotations.NotNull;

public interface BufferedSink extends Sink {

    @NotNull
    Buffer buffer();

    void writeLong(long value);

    void writeShort(short value);

    void writeInt(int value);

    void writeByte(byte value);

    long writeAll(@NotNull Source source);

    void emit();

    void write(@NotNull BufferedSource source, long byteCount);

    void write(@NotNull byte[] source, int offset, int byteCount);
}
