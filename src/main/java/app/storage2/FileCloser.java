/*
 * Thread that, when run, closes the FileStorage's output stream if one is set and skips a null
 * stream. Any failure from close is rethrown unchecked on this thread.
 */
package app.storage2;

import java.io.FileOutputStream;

public final class FileCloser extends Thread {
    public final FileStorage storage;

    public FileCloser(FileStorage storage) {
        this.storage = storage;
    }

    @Override
    public final void run() {
        try {
            FileOutputStream stream = this.storage.stream;
            if (stream != null) {
                stream.close();
            }
        } catch (Throwable thrown) {
            // run cannot declare the checked IOException that close may throw, so sneakyThrow lets
            // it escape and end the thread.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
