package screens.shop;

import app.factory.ServiceLocator;
import app.pager.CoroutineLauncher;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/** Base presenter that provides a {@link ShopCoroutineScope} for its scope. */
public abstract class BaseViewModelWithRepository extends CoroutineLauncher<ShopScreenView> {

  /** The presenter's coroutine context, which the scope holder it makes runs in. */
  protected final CoroutineContext scope = getCoroutineContext();

  @NotNull
  public final ShopCoroutineScope repository =
    ServiceLocator.instance.createShopCoroutineScope(scope);

  /** Clears the child presenters before clearing this one. */
  @Override
  public final void release() {
    // Every subclass must be a SearchBarPresenter, or this cast throws ClassCastException. Both
    // child holders clear before the base.
    SearchBarPresenter presenter = (SearchBarPresenter) this;
    presenter.searchStore.onCleared();
    presenter.searchCache.onCleared();
    super.release();
  }
}
