/*
 * Source with an exposed buffer, lookahead through request and peek, reads of primitives and byte
 * ranges, full transfers into sinks, skipping and an exhausted check.
 */
package io.buffers;

import org.jetbrains.annotations.NotNull;

public interface BufferedSource extends Source {

    @NotNull
    Buffer buffer();

    boolean exhausted();

    int read(@NotNull byte[] sink, int offset, int byteCount);

    boolean request(long byteCount);

    long readAll(@NotNull Sink sink);

    @NotNull
    PeekSource peek();

    byte readByte();

    int readInt();

    long readLong();

    short readShort();

    void readFully(@NotNull BufferedSink sink, long byteCount);

    void skip(long byteCount);
}
