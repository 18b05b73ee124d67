package app.crashlytics;

import androidx.annotation.NonNull;
import app.installation.CrashlyticsCore;
import app.util.ComponentContainer;

/** Entry point for Firebase Crashlytics. */
public final class CrashlyticsHolder {

  public final CrashlyticsCore core;

  public CrashlyticsHolder(@NonNull CrashlyticsCore core) {
    this.core = core;
  }

  /**
   * Returns the registered instance of {@code FirebaseCrashlytics}.
   *
   * @return The registered instance of {@code FirebaseCrashlytics}.
   * @throws NullPointerException if the component is not present.
   */
  @NonNull
  public static CrashlyticsHolder getInstance() {
    // The holder comes only from the shared component container. A missing registration is thrown
    // as NullPointerException and never returned as null.
    CrashlyticsHolder holder = ComponentContainer.getInstance().get(CrashlyticsHolder.class);
    if (holder == null) {
      throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
    return holder;
  }

}
