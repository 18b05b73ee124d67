package app.account

import app.pager.CoroutineLauncher
import app.pager.DefaultScreenState
import screens.shop.ProductCarouselVM
import com.misavo.models.OrderDetail
import com.misavo.models.shop.OrderProductItem

// Deferred action; the meaning of the three captured values depends on [kind].
internal class DispatchingAction(
    private val first: Any,
    private val second: Any,
    private val third: Any?,
    private val kind: Int,
) : () -> Any {

    /**
     * Each branch casts the captured values to the types that kind expects; a mismatch throws
     * ClassCastException.
     */
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> {
                val receiver = this.first as OrderDetailsViewModel
                val detail = this.second as OrderDetail
                val orderProductItem = this.third as OrderProductItem
                // Kind 0 launches image loading for one product of the order.
                CoroutineLauncher.launch(receiver, null, null, ProductImageLoader(receiver, detail, orderProductItem, null), 15)
                Unit
            }
            2 -> {
                val vm = this.first as ProductCarouselVM
                val limit = vm.limit
                // Kind 2 delivers a new carousel only when the source has a limit set.
                if (limit != null) {
                    val instance = DefaultScreenState.instance
                    val titleSection = this.second as String
                    val subtitle = this.third as String?
                    val products = vm.products
                    instance.deliver(ProductCarouselVM(titleSection, subtitle, products, null), null)
                }
                Unit
            }
            else -> throw IllegalArgumentException("DispatchingAction kind $kind")
        }
    }

    /** The order page's product row's call forms (app/account/OrderPageCalls.kt). */
    companion object
}

/** The carousel's "show all" tap (ProductCarouselVM): kind 2 on the carousel, its title and description. */
internal fun AccountViewModel(first: Any, second: Any, third: Any?, kind: Int): () -> Unit =
    { DispatchingAction(first, second, third, kind)() }

/** Shows [screen] on the default stack (the carousel's "show all" page). */
internal fun DefaultScreenState.deliver(screen: app.pager.BaseScreen<*>, transition: app.transition.ScreenTransition?) =
    push(screen, transition)
