// The branch of NewReturnRequestLambda's when(kind) that was moved out of it, as it stood: kind 1 (opens the product page,
// screens.shop.ProductDetailViewModel, which stands nowhere; no caller passes kind 1). It goes back once the product page's
// logic class exists. Left out of the build (left-out.txt).
package app.dispatch2

import screens.shop.ProductDetailViewModel

      1 -> {
        val pos = p1 as Int
        val model = returnData as ProductCardModel
        // The detail screen opens only when there is no onOpen handler or it does not return true.
        if (model.viewConfig.onOpen?.invoke(model.product) != true) {
          val configModel = (ServiceLocator.getRootState() as RootState).confState
          // Without a configuration in the root state, nothing is pushed.
          if (configModel != null) {
            (service as BaseScreen<*>).pushScreen(
              ProductDetailViewModel(configModel, model.product, country as Int?, pos, 12)
            )
          }
        }
      }
