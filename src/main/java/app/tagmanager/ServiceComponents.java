/*
 * Bundles what a container load needs: the application context, the settings and configuration
 * handles, a new EventCache, and the shared executor and scheduler from ExecutorHolder and
 * SchedulerHolder.
 */
package app.tagmanager;

import android.content.Context;

import checks.Assert;
import app.remote.ConfigHandle;
import app.remote.SettingsHandle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ServiceComponents {
  public final Context appContext;
  public final ExecutorService executorService;
  public final EventCache eventCache;
  public final ScheduledExecutorService scheduledExecutor;
  public final SettingsHandle settings;
  public final ConfigHandle configuration;

  public ServiceComponents(Context context, SettingsHandle settings, ConfigHandle configuration) {
    // Each instance gets its own EventCache, while the executor and scheduler are shared with
    // every other instance.
    EventCache eventCache = new EventCache(context);
    ExecutorService executor = ExecutorHolder.getExecutor(context);
    ScheduledExecutorService scheduler = SchedulerHolder.scheduler;
    // Keeps the application context, not the caller's, so the bundle does not hold on to a
    // shorter-lived context.
    this.appContext = context.getApplicationContext();
    Assert.assertNotNull(settings);
    this.settings = settings;
    Assert.assertNotNull(configuration);
    this.configuration = configuration;
    this.eventCache = eventCache;
    Assert.assertNotNull(executor);
    this.executorService = executor;
    Assert.assertNotNull(scheduler);
    this.scheduledExecutor = scheduler;
  }
}
