/*
 * Describes what a basket article row shows. It gives the quantity control variants, a
 * customization entry with its edit action, and preorder data with a display date string.
 */
package app.basket

import app.pager.WebViewController
import checkout2.ItemIncrementAction

interface CartArticleRow : WebViewController {
    /**
     * CartArticleItem picks Fixed, Editable or GiftQuantity. Editable carries the minus and plus
     * actions and the quantity as text.
     */
    sealed class QuantityControl {
        data class Fixed(val label: String) : QuantityControl()
        data class Editable(val onTapMinus: () -> Unit, val onTapPlus: ItemIncrementAction, val quantity: String) : QuantityControl()
        object Unavailable : QuantityControl()
        object GiftQuantity : QuantityControl()
    }
    data class Customization(val label: String, val onTapEdit: () -> Unit)
    data class PreOrderData(val preOrder: Boolean, val date: String)
}
