package screens.shop;

import app.factory.ServiceLocator;
import app.pager.BaseScreen;
import app.pager.CoroutineLauncher;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * Base presenter that provides a {@link CustomizationRepository} for its scope.
 */
public abstract class BaseCustomizePresenter extends QuickShopBase {

  /** The presenter's coroutine context, which the repository it makes runs in. */
  protected final CoroutineContext scope = getCoroutineContext();

  @NotNull
  public final CustomizationRepository customizationRepository =
    ServiceLocator.instance.createProductSyncRepository(scope);

  /** Clears the quick shop's state holders before clearing this presenter. */
  @Override
  public final void release() {
    // Valid only when the subclass is QuickShop. sheetState may be null, but the three list
    // holders must always be present.
    QuickShop quickShop = (QuickShop) this;
    quickShop.buttonState.onCleared();
    quickShop.variantList.onCleared();
    quickShop.itemList.onCleared();
    CoroutineLauncher sheetState = quickShop.getSheetState();
    if (sheetState != null) {
      sheetState.onCleared();
    }
    super.release();
  }
}
