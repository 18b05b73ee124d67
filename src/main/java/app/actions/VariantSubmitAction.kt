package app.actions

import kotlinx.coroutines.launch
import screens.shop.ContinueAddingArticleWithoutCustomizationAction
import screens.shop.CustomizeProductVM

/**
 * The customisation screen's first button for a product variant (kind 17): the variant goes to the basket without
 * customisation (only the customisation's type and format), the loader showing until the basket answers.
 */
class VariantSubmitAction(private val kind: Int, private val target: Any) : () -> Unit {

    override fun invoke() {
        when (kind) {
            17 -> {
                val screen = target as CustomizeProductVM
                val article = screen.article as CustomizeProductVM.Article.VariantArticle
                screen.viewState.startLoading()
                screen.launch {
                    ContinueAddingArticleWithoutCustomizationAction(screen, article.item, article.variant, article.enabled).run()
                }
            }
            else -> throw IllegalArgumentException("VariantSubmitAction kind $kind")
        }
    }
}
