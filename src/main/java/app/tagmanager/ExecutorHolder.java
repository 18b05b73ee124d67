/*
 * Lazily creates one process-wide TagExecutor and returns it to every caller.
 */
package app.tagmanager;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {

  public static volatile TagExecutor executor;

  public static ExecutorService getExecutor(Context context) {
    // The volatile field plus a second check under the class lock means racing threads create only
    // one executor. The context from the first call is the one the executor keeps.
    if (executor == null) {
      synchronized (ExecutorHolder.class) {
        if (executor == null) {
          TimeUnit timeUnit = TimeUnit.MILLISECONDS;
          LinkedBlockingQueue queue = new LinkedBlockingQueue();
          BackgroundThreadFactory factory = new BackgroundThreadFactory();
          executor = new TagExecutor(context, queue, factory);
        }
      }
    }
    return executor;
  }
}
