package screens.shop

import app.pager.StateMarker

/**
 * Popin contract with a dismiss callback and a displayed state.
 */
interface PopinContract: StateMarker {

    fun setOnDismiss(onDismiss: () -> Unit)
    fun showState(state: State)

    /**
     * oldPrice may be null. Name and price are always set.
     */
    data class State(val name: String, val price: String, val oldPrice: String?) {

    }

    companion object {
        /** The shown state under the name the product cards' quick-shop pop-in builds it (ActionInvoker kind 7). */
        fun PriceState(name: String, price: String, oldPrice: String?) = State(name, price, oldPrice)
    }
}
