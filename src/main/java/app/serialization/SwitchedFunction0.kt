package app.serialization

import app.cms.blocks.NavigationTarget
import app.dispatch2.ReturnsScreenCallback
import app.factory.ServiceLocator
import app.screens.HomeScreen2
import app.screens.ScreenActionHandler
import app.state2.RootState
import checkout2.Basket
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.returns.OrderReturn
import screens.shop.ProductList

/** Runs one of several small actions, chosen by [kind], on the captured [first] and [second] values. */
class SwitchedFunction0(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function0<Unit> {

    /**
     * Fixes kind 9 with text as first and callback as second, the order branch 9 casts them in.
     */
    constructor(callback: ScreenActionHandler, text: String) : this(9, text, callback)

    /**
     * Each branch casts first and second to its own types, so a kind paired with other values
     * throws ClassCastException. Every kind above 9 runs the basket branch.
     */
    override fun invoke(): Unit =
        when (kind) {
            2 -> {
                val session = ServiceLocator.getRootState().confState
                // Without a current session nothing opens, but Unit is still returned.
                if (session != null) {
                    val target = second as NavigationTarget.Dispatch
                    val productList = ProductList(session, target.title, landingBlock = target.landing)
                    (first as HomeScreen2).pushScreen(productList)
                }
                // Every branch yields Unit (the callback has no result).
                Unit
            }
            0, 1, 3, 4, 5, 6, 7, 8 -> throw IllegalArgumentException("SwitchedFunction0 kind $kind is moved aside (SwitchedFunction0MovedKinds.kt)")
            9 -> {
                (second as ScreenActionHandler).invoke(first as String)
                Unit
            }
            else -> {
                (first as Basket).onItemClick(second as ProductCartItem)
                Unit
            }
        }
}
