package app.screens

import app.pager.DefaultScreenState
import screens.shop.ProductDetailViewModel
import com.misavo.states.getRootState

/**
 * Does nothing when there is no config state or the product lookup returns null; otherwise pushes
 * the product detail screen.
 */
suspend fun MainScreen.openProductCoroutine(id: String) {
    val confState = getRootState().confState ?: return
    val product = repository.getProduct(id)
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
