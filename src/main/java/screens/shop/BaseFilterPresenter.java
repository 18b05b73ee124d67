package screens.shop;

import app.factory.ServiceLocator;
import app.pager.CoroutineLauncher;

import org.jetbrains.annotations.NotNull;

/** Base presenter that provides a {@link FilterRepository} for its scope. */
public abstract class BaseFilterPresenter extends CoroutineLauncher<ToggleView> {

  /**
   * Built from scope in a field initializer, so scope must already be set by the superclass
   * constructor.
   */
  @NotNull
  public final FilterRepository filterRepository =
    ServiceLocator.instance.provideFilterRepository(scope);

  /** Clears the filter source before clearing this presenter. */
  @Override
  public final void release() {
    ((FilterPresenter) this).filterSource.onCleared();
    // Every subclass must be a FilterPresenter, or the cast above throws.
    super.release();
  }
}
