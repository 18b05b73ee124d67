package screens.shop;

import app.pager.CoroutineLauncher;
import checkout2.DeliverySummary;
import app.customisation.CustomisationField;
import app.customisation.CustomizationSection;
import app.ui.product.PackagingArticleSelection;
import app.contact.PhoneNumberInputGroup;
import app.catalog.ui.ProductItem;
import cart.VerificationCodeItem;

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
    return this;
  }

  @Override
  public Object getKey() {
    return getItemId();
  }

  /**
   * Clears the state holders of the subclass selected by {@link #stateKind}, then this presenter.
   */
  @Override
  public void release() {
    // A kind with no case, such as 6 or 11, clears only the base presenter.
    switch (this.stateKind) {
      case 1:
        ((QuickShopItemState)this).wishListButton.release();
        ((QuickShopItemState)this).itemsList.release();
        break;
      case 2:
        ((SaleCategoriesScreen)this).listState.release();
        break;
      case 3:
        ((ProductVariantPresenter)this).productState.release();
        ((ProductVariantPresenter)this).variants.release();
        break;
      case 4:
        ((CustomizationSection)this).continueButton.release();
        ((CustomizationSection)this).validateButton.release();
        break;
      case 5:
        ((CustomisationField)this).input.release();
        break;
      case 9:
        ((ProductItem)this).productViewModel.release();
        break;
      case 10:
        ((DeliverySummary)this).stateHolder.release();
        break;
      case 16:
        ((VerificationCodeItem)this).codeInput.release();
        ((VerificationCodeItem)this).sectionSettings.release();
        break;
      case 19:
        ((PhoneNumberInputGroup)this).phoneInputField.release();
        break;
      // Case 21 falls through into the empty default, which acts as a break.
      case 21:
        ((PackagingArticleSelection)this).optionsBuilder.release();
      default:
    }

    // The base state is cleared last, after any subclass holders, on every path.
    super.release();
  }
}
