/*
 * Thread pool with one core thread and at most one thread, so queued tasks run one at a time in
 * queue order. Exceptions thrown by tasks are handed to y2_2.v with the stored context.
 */
package app.tagmanager;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TagExecutor extends ThreadPoolExecutor {

  public final Context context;

  public TagExecutor(Context context, LinkedBlockingQueue queue, BackgroundThreadFactory factory) {
    super(1, 1, 0L, TimeUnit.MILLISECONDS, queue, factory);
    this.context = context;
  }

  @Override
  public final void afterExecute(Runnable r, Throwable t) {
    // t is non-null only when a task passed to execute() threw; exceptions from submit() stay
    // inside the returned Future.
    if (t != null) {
      com.google.android.gms.internal.measurement.y2_2.v("Uncaught exception: ", t, this.context);
    }
  }
}
