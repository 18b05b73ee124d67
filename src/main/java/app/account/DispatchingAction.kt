package app.account

import app.pager.CoroutineLauncher
import com.misavo.models.OrderDetail
import com.misavo.models.shop.OrderProductItem

// Deferred action; the meaning of the three captured values depends on [kind].
internal class DispatchingAction(
    private val first: Any,
    private val second: Any,
    private val third: Any,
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
            else -> throw IllegalArgumentException("DispatchingAction kind $kind")
        }
    }
}
