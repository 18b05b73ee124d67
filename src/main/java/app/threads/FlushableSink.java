/*
 * OutputSink that also provides flush().
 */
package app.threads;

public interface FlushableSink extends OutputSink {
    void flush();
}
