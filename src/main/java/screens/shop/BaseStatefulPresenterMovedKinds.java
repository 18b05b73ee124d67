// The case of BaseStatefulPresenter's switch(stateKind) in release() that was moved out of it, as it stood: kind 0,
// ProductDetailPresenter, another version's product-info presenter that nothing constructs (its view,
// UiFactory.createProductInfoPresenter / ProductInfoScreen, stands nowhere). It goes back once that exists. Left out of the build (left-out.txt).
package screens.shop;

      case 0:
        ((ProductDetailPresenter)this).productState.onCleared();
        ((ProductDetailPresenter)this).itemList.onCleared();
        ((ProductDetailPresenter)this).variantList.onCleared();
        break;
