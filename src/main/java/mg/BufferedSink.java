/*
 * A Sink that is also a WritableByteChannel and exposes an f_2 through buffer(). Its write methods
 * return a BufferedSink, so calls can be chained.
 */
package mg;

import java.nio.channels.WritableByteChannel;

import org.jetbrains.annotations.NotNull;

public interface BufferedSink extends Sink, WritableByteChannel {
    @NotNull
    f_2 buffer();

    long writeAll(@NotNull Source source);

    @NotNull
    BufferedSink write(@NotNull j_2 byteString);

    @NotNull
    BufferedSink writeUtf8(@NotNull String string);

    @NotNull
    BufferedSink write(@NotNull byte[] source);

    @NotNull
    BufferedSink writeDecimalLong(long value);

    /**
     * offset and byteCount mark the slice of source that is written.
     */
    @NotNull
    BufferedSink write(@NotNull byte[] source, int offset, int byteCount);
}
