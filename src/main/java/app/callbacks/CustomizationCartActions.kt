package app.callbacks

import kotlinx.coroutines.launch
import screens.shop.CustomizeProductVM
import screens.shop.RemoveCustomizationAction
import screens.shop.ValidateArticleTask

/**
 * The customisation screen's first button for a basket line (kind 15): the line's customisation is removed.
 */
class CartSubmitAction(private val kind: Int, private val target: Any) : () -> Unit {

    override fun invoke() {
        when (kind) {
            15 -> {
                val screen = target as CustomizeProductVM
                val article = screen.article as CustomizeProductVM.Article.CartArticle
                screen.launch { RemoveCustomizationAction(screen, article.cartItem).run() }
            }
            else -> throw IllegalArgumentException("CartSubmitAction kind $kind")
        }
    }
}

/**
 * The customisation screen's validate button for a product variant (kind 14): the variant goes to the basket with
 * the chosen position, colour and text lines.
 */
class VariantCancelAction(private val kind: Int, private val target: Any) : () -> Unit {

    override fun invoke() {
        when (kind) {
            14 -> {
                val screen = target as CustomizeProductVM
                val article = screen.article as CustomizeProductVM.Article.VariantArticle
                screen.launch { ValidateArticleTask(screen, article.item, article.variant, article.enabled).run() }
            }
            else -> throw IllegalArgumentException("VariantCancelAction kind $kind")
        }
    }
}
