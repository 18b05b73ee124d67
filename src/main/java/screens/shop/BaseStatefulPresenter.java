package screens.shop;

import app.pager.CoroutineLauncher;
import checkout2.DeliverySummary;
import app.customisation.CustomisationField;
import app.customisation.CustomizationSection;
import app.ui.product.PackagingArticleSelection;
import app.catalog.ui.ProductItem;
import cart.VerificationCodeItem;
import app.contact.PhoneNumberInputGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Base presenter that clears the state holders of its concrete subclass when cleared.
 */
public abstract class BaseStatefulPresenter extends CoroutineLauncher {

  /**
   * Must match the concrete subclass, because onCleared casts this according to the kind.
   */
  public final int stateKind;

  public BaseStatefulPresenter(int kind) {
    this.stateKind = kind;
  }

  /**
   * The view side under the name some subclasses override (CustomisationField): the proxy unless
   * the subclass gives another.
   */
  public Object getRoot() {
    return getProxy();
  }

  /**
   * The view side under the name the basket's code items give it (CreditItem, PromoCodeItem,
   * VerificationCodeItem override getRootNode): it is their proxy. Null for the others, which
   * override the proxy itself.
   */
  public Object getRootNode() {
    return null;
  }

  @Override
  public Object getProxy() {
    return getRootNode();
  }

  /**
   * What a list tells this row apart by, under the name the catalogue rows override (ProductItem:
   * its product link); the presenter itself unless a subclass says.
   */
  public Object getItemId() {
    return getId();
  }

  @Override
  public Object getKey() {
    return getItemId();
  }

  /**
   * The row's id under the name the basket's article rows override (CartArticleItem: the cart
   * line's id).
   */
  public Object getId() {
    return this;
  }

  /**
   * The swipe action under the getter name the basket's article rows override (CartArticleItem);
   * none unless a subclass says. It is the swipe slot the lists run ({@link #onSwipe()}).
   */
  public Function0<Unit> getOnSwipe() {
    return null;
  }

  @Override
  public Function0<Unit> onSwipe() {
    return getOnSwipe();
  }

  /**
   * The view side under the name the checkout summary step reads (DeliverySummary, read by
   * StepDelivery): the proxy unless a subclass says.
   */
  public Object getSummaryItem() {
    return getProxy();
  }

  /**
   * Clears the state holders of the subclass selected by {@link #stateKind}, then this presenter.
   */
  @Override
  public void release() {
    // A kind with no case, such as 6 or 11, clears only the base presenter.
    switch (this.stateKind) {
      case 1:
        ((QuickShopItemState)this).wishListButton.onCleared();
        ((QuickShopItemState)this).itemsList.onCleared();
        break;
      case 2:
        ((SaleCategoriesScreen)this).listState.onCleared();
        break;
      case 3:
        ((ProductVariantPresenter)this).productState.onCleared();
        ((ProductVariantPresenter)this).variants.onCleared();
        break;
      case 4:
        ((CustomizationSection)this).continueButton.release();
        ((CustomizationSection)this).validateButton.release();
        break;
      case 5:
        ((CustomisationField)this).input.onCleared();
        break;
      case 9:
        ((ProductItem)this).productViewModel.onCleared();
        break;
      case 10:
        ((DeliverySummary)this).getStateHolder().release();
        break;
      case 16:
        ((VerificationCodeItem)this).getCodeInput().release();
        ((VerificationCodeItem)this).getSectionSettings().onCleared();
        break;
      case 19:
        ((PhoneNumberInputGroup)this).phoneInputField.onCleared();
        break;
      // Case 21 falls through into the empty default, which acts as a break.
      case 21:
        ((PackagingArticleSelection)this).optionsBuilder.onCleared();
      default:
    }

    // The base state is cleared last, after any subclass holders, on every path.
    super.release();
  }
}
