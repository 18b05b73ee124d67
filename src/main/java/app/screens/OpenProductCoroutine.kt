/*
 * Pushes a product detail screen over the main screen for the given id. It needs both a
 * configuration state and the product.
 */
package app.screens

import app.factory.ServiceLocator
import app.pager.DefaultScreenState
import screens.shop.ProductDetailViewModel
import app.state2.RootState

suspend fun MainScreen.openProductCoroutine(id: String) {
    // If the root state has no configuration, the function returns before asking the repository
    // for the product.
    val confState = (ServiceLocator.getRootState() as RootState).getConfState() ?: return
    val product = repository.getProduct(id)
    // A null product returns silently and pushes nothing.
    if (product != null) {
        DefaultScreenState.instance.push(
            ProductDetailViewModel(
                confState = confState,
                product = product,
                viewModel = null,
            ),
            null,
        )
    }
}
