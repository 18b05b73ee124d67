/*
 * Thread factory that gives every scheduler thread the same fixed name; SchedulerHolder uses it.
 */
package app.tagmanager;

import java.util.concurrent.ThreadFactory;

public final class SchedulerThreadFactory implements ThreadFactory {

  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, "google-tag-manager-scheduler-thread");
  }
}
