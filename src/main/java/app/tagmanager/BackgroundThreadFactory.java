/*
 * Thread factory that gives every thread it creates the same fixed name; ExecutorHolder uses it
 * for the shared TagExecutor.
 */
package app.tagmanager;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {

  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, "google-tag-manager-background-thread");
  }
}
