package app.util

import kotlinx.coroutines.launch
import screens.shop.CustomizeProductVM
import screens.shop.ModifyCustomizationAction

/**
 * The customisation screen's validate button for a basket line (kind 10): the line's customisation is replaced by
 * the chosen position, colour and text lines.
 */
class CartCancelAction(private val kind: Int, private val target: Any) : () -> Unit {

    override fun invoke() {
        when (kind) {
            10 -> {
                val screen = target as CustomizeProductVM
                val article = screen.article as CustomizeProductVM.Article.CartArticle
                screen.launch { ModifyCustomizationAction(screen, article.cartItem).run() }
            }
            else -> throw IllegalArgumentException("CartCancelAction kind $kind")
        }
    }
}
