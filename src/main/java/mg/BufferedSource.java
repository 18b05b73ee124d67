/*
 * A Source that is also a ReadableByteChannel, with an f_2 buffer(). Callers can read bytes or
 * text, look ahead without consuming, search for a j_2, match z_2 options, or skip bytes.
 */
package mg;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;

public interface BufferedSource extends Source, ReadableByteChannel {
    @NotNull
    InputStream inputStream();

    @NotNull
    f_2 buffer();

    @NotNull
    byte[] readByteArray();

    long readAll(@NotNull f_2 sink);

    boolean request(long byteCount);

    @NotNull
    String readString(@NotNull Charset charset);

    int select(@NotNull z_2 options);

    @NotNull
    String readUtf8();

    @NotNull
    F_2 peek();

    long indexOf(@NotNull j_2 bytes);

    /**
     * byteCount is a long, so one call can ask for more bytes than an int holds.
     */
    void readFully(@NotNull f_2 sink, long byteCount);

    void skip(long byteCount);
}
