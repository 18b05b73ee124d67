/*
 * Presents one packaging article as an item from the UI factory, followed by a group of option
 * rows, one PackagingOptionSelection per article option, each given the selected references. When
 * the article allows selecting all, the article item carries an action. While any option reference
 * is missing from selectedReferences, that action selects every option; otherwise it deselects
 * them all. Either way it calls updateSelection once per option.
 */
package app.ui.product

import com.misavo.models.cart.Packaging
import app.factory.ServiceLocator
import app.gallery.icons
import app.ui.product.PackagingItemAction.ProductOptionsAction
import app.pager.ItemGroup
import pager.SymbolSpec
import screens.shop.BaseStatefulPresenter

/**
 * A pager item that displays an article,
 * its image and its optional packaging options.
 */
class PackagingArticleSelection(
    val article: Packaging.Article,
    val selectedReferences: Set<String>
) : BaseStatefulPresenter(21) {

    @JvmField
    val optionsBuilder: ItemGroup = ItemGroup()

    /**
     * Reads optionsBuilder.state, so optionsBuilder must stay declared above this property; init
     * then fills the items once both exist.
     */
    val articleItem: PackagingItemAction = ServiceLocator.uiFactory.createGalleryThumbnails(
        optionsBuilder.state,
        article.name,
        article.urlImage
    )

    override val proxy: SymbolSpec get() = articleItem

    init {
        buildOptionItems()
    }

    fun buildOptionItems() {
        optionsBuilder.items = article.options
            .map { optionData ->
                PackagingOptionSelection(optionData, selectedReferences)
            }

        articleItem.action = if (article.canSelectAll) {
            // Example: options A and B with selectedReferences {A} give false, so the select-all
            // action is set. An article with no options gives true and the deselect-all label.
            val allSelected = article.options
                .all { optionData ->
                    selectedReferences.contains(optionData.reference)
                }
            if (allSelected.not()) {
                ProductOptionsAction(
                    ServiceLocator.strings.selectAllLabel(),
                    ServiceLocator.icons.actionIcon(),
                    {
                        article.options.forEach { optionData ->
                            this.updateSelection(optionData.reference, true)
                        }
                    }
                )
            } else {
                ProductOptionsAction(
                    ServiceLocator.strings.deselectAllLabel(),
                    ServiceLocator.icons.actionIcon(),
                    {
                        article.options.forEach { optionData ->
                            this.updateSelection(optionData.reference, false)
                        }
                    }
                )
            }
        } else {
            null
        }
    }
}
