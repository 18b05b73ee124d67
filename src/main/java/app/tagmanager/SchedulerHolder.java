/*
 * Process-wide single-thread scheduler, created when the class loads.
 */
package app.tagmanager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerHolder {
  public static final ScheduledExecutorService scheduler;

  static {
    ScheduledExecutorService service = Executors.newScheduledThreadPool(1, new SchedulerThreadFactory());
    // The unconfigurable wrapper stops callers from casting back to the pool to change its
    // settings.
    scheduler = Executors.unconfigurableScheduledExecutorService(service);
  }
}
