/*
 * Base of the product detail screen; it assumes the instance is also a ProductDetailViewModel and
 * casts to it. Release frees each sub-state, then the parent. Each resume schedules a page-view
 * event 300 ms later, and a pause or a later resume cancels it.
 */
package screens.shop

import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.CoroutineLauncher
import app.state2.ConfigState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class ProductDetailBase(confState: ConfigState) : BaseScreen<FilterView>() {

    val stateHolder = ServiceLocator.confService.createDetailState(host, confState)

    /**
     * Holds the pending page-view launch; at most one is kept.
     */
    var loadJob: Job? = null

    final override fun release() {
        // Throws ClassCastException for any subclass that is not a ProductDetailViewModel.
        val viewModel = this as ProductDetailViewModel
        viewModel.quantityPicker.release()
        viewModel.shippingPicker.release()
        viewModel.priceState.release()
        viewModel.mediaState.release()
        viewModel.variantSelector.release()
        viewModel.itemSelector.release()
        viewModel.imageList.release()
        viewModel.stockState.release()
        viewModel.productInfo.release()
        // The scope may be null; in that case it is skipped.
        viewModel.scope?.release()
        viewModel.recommendedList.release()
        viewModel.relatedList.release()
        viewModel.variantList.release()
        viewModel.sectionField.release()
        viewModel.descriptionField.release()
        viewModel.detailsField.release()
        viewModel.titleField.release()
        viewModel.quantityState.release()
        viewModel.cartState.release()
        super.release()
    }

    final override fun onPause() {
        loadJob?.cancel()
    }

    final override fun onResume() {
        super.onResume()
        // Cancelling before relaunching means repeated resumes leave only one pending event.
        loadJob?.cancel()
        loadJob = CoroutineLauncher.launch(this) {
            // The screen must stay resumed this long for the event to be sent.
            delay(300L)
            val viewModel = this@ProductDetailBase as ProductDetailViewModel
            val product = viewModel.product
            if (product != null) {
                val label = product.label
                // The view model's hash code is passed as the second argument.
                val highlight = viewModel.hashCode()
                viewModel.getAnalytics().trackPage(
                    "Produit : $label",
                    highlight,
                    "Page produit",
                    false
                )
            }
        }
    }
}
