// The cases of BaseStatefulPresenter's switch(stateKind) in release() that were moved out of it, as they stood: kind 0,
// ProductDetailPresenter, another version's product-info presenter that nothing constructs (its view,
// UiFactory.createProductInfoPresenter / ProductInfoScreen, stands nowhere); kind 19 (s7), app.contact.PhoneNumberInputGroup,
// another version's postal-code search group that nothing constructs (NOTE account2 s6: it alone pulls checkout2's
// SearchResultHandler in). Each goes back once what it names is in. Left out of the build (left-out.txt).
package screens.shop;

import app.contact.PhoneNumberInputGroup;

      case 0:
        ((ProductDetailPresenter)this).productState.onCleared();
        ((ProductDetailPresenter)this).itemList.onCleared();
        ((ProductDetailPresenter)this).variantList.onCleared();
        break;
      case 19:
        ((PhoneNumberInputGroup)this).phoneInputField.onCleared();
        break;
