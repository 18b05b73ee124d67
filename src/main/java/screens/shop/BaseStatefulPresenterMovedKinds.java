// The cases of BaseStatefulPresenter's switch(stateKind) in release() that were moved out of it, as they stood: kind 0,
// ProductDetailPresenter, another version's product-info presenter that nothing constructs (its view,
// UiFactory.createProductInfoPresenter / ProductInfoScreen, stands nowhere). (s16: kind 19, PhoneNumberInputGroup, the
// delivery step's relay search, is back in BaseStatefulPresenter.) It goes back once what it names is in. Left out of the build (left-out.txt).
package screens.shop;

      case 0:
        ((ProductDetailPresenter)this).productState.onCleared();
        ((ProductDetailPresenter)this).itemList.onCleared();
        ((ProductDetailPresenter)this).variantList.onCleared();
        break;
