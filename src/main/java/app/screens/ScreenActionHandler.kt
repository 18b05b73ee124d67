/*
 * Acts as a function object that performs a screen action chosen by kind, casting owner and
 * payload to the types that kind expects.
 */
package app.screens

import app.pager.BaseScreen
import app.returns2.ReturnDetailModel
import app.state2.ConfigState
import checkout2.GiftMessageViewModel
import checkout2.StepSummary
import checkout2.describeCart
import com.misavo.models.cart.Cart
import com.misavo.models.returns.Return
import com.misavo.models.shop.Product
import screens.shop.ProductDetailViewModel
import screens.shop.ProductList

class ScreenActionHandler(
    private val owner: BaseScreen<*>,
    private val payload: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Both handled kinds launch their work and return Unit at once, so the caller gets no
        // result and the work finishes later; any other kind throws IllegalArgumentException.
        return when (kind) {
            0 -> { // LookBook product click -> ProductDetailViewModel
                // Kind 0 needs arg to be a product path String, payload a ConfigState and owner a
                // LookBookViewModel; a mismatch throws ClassCastException here.
                val path = arg as String
                val state = payload as ConfigState
                val model = owner as LookBookViewModel
                model.launch {
                    val product = model.lookBookScope.confState.confSettings.getProduct(path)
                    model.pushScreen(ProductDetailViewModel(state, product))
                }
                Unit
            }

            1 -> { // Return detail action
                val returnInfo = payload as Return
                val model = owner as ReturnDetailModel
                model.launch { model.taskProcessor.directViewFile(returnInfo) }
                Unit
            }

            // Kind 2 and the checkout summary (else) stand in ScreenActionHandlerMovedKinds.kt: no caller passes them.
            else -> throw IllegalArgumentException("ScreenActionHandler kind $kind")
        }
    }
}
