package app.customisation

import app.basket.CartArticleRow

/** The call form the order page (app.account.OrderDetailsViewModel) builds a product's customisation line by. */
object CustomisationBlock {

    /** A customised product's line ([label]) and its edit tap: the basket row's [CartArticleRow.Customization]. */
    fun Customization2(label: String, onTapEdit: () -> Unit): CartArticleRow.Customization =
        CartArticleRow.Customization(label, onTapEdit)
}
