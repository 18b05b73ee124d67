package screens.shop;

import app.factory.ServiceLocator;
import app.pager.CoroutineLauncher;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/** Base presenter that provides a {@link FilterRepository} for its scope. */
public abstract class BaseFilterPresenter extends CoroutineLauncher<ToggleView> {

  /** The presenter's coroutine context, which the repository it makes runs in. */
  protected final CoroutineContext scope = getCoroutineContext();

  /**
   * Built from scope in a field initializer, so scope must already be set by the superclass
   * constructor.
   */
  @NotNull
  public final FilterRepository filterRepository =
    ServiceLocator.instance.createLastSeenArticlesModel(scope);

  /** Clears the product list before clearing this presenter. */
  @Override
  public final void release() {
    ((ArticlesViewModel) this).products.release();
    // Every subclass must be an ArticlesViewModel, or the cast above throws.
    super.release();
  }

  /** The view the subclass shows (its proxy). */
  @NotNull
  public abstract ToggleView getScreenState();

  @Override
  public ToggleView getProxy() {
    return getScreenState();
  }

  /** The last-seen products' repository, as the subclass reads it. */
  @NotNull
  public FilterRepository getRepository() {
    return filterRepository;
  }
}
