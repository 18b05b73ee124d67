/*
 * Presents a product's selected variant through a ProductViewState seeded from the product.
 * Alongside it runs a selection over that variant's items, keyed by id, labelled by name, enabled
 * only when available, and starting on its selected item. A change of selection and the view's own
 * callback both call setProduct(product) again to refresh the state.
 */
package screens.shop

import app.factory.ServiceLocator
import app.deeplink.CurrencyFormatter
import app.components.ProductViewState
import app.widgets.SelectionModel
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import com.misavo.models.shop.Variant

class ProductVariantPresenter(
    val product: Product
) : BaseStatefulPresenter(3) {

    private val state = ProductViewState().apply { setProduct(product) }
    private val variantState = SelectionModel<Item>(
        null,
        product.selectedVariant.items,
        { item -> item.id },
        { item -> item.name },
        { item -> item.isAvailable },
        { _ -> state.setProduct(product) }
    ).apply { setValue(product.selectedVariant.selectedItem) }

    /**
     * Built once: the title is the variant name, " - ", then the formatted price; the old price is
     * formatted only when present, otherwise it stays null.
     */
    private val viewModel = product.selectedVariant.let { variant: Variant ->
        ServiceLocator.viewFactory.productVariant(
            state.items,
            variantState.selection,
            { _ -> state.setProduct(product) },
            ShopTheLookItem.Infos(
                variant.name + " - " + CurrencyFormatter.format(variant.price, variant.currency),
                variant.oldPrice?.let { CurrencyFormatter.format(it, variant.currency) },
                variant.subtitle,
                ProductTexts.details(variant),
                variant.description
            )
        )
    }

    override val proxy get() = viewModel

    /** The button state and the size choice under the names the base's release (kind 3) clears. */
    @JvmField
    val productState = state

    @JvmField
    val variants = variantState
}
