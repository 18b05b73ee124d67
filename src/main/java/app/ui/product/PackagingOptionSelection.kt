package app.ui.product

import com.misavo.models.cart.Packaging
import app.factory.ServiceLocator
import pager.SymbolSpec
import screens.shop.BaseStatefulPresenter

/**
 * A pager item that displays one packaging option for an article,
 * with a checkbox for selection capability.
 */
class PackagingOptionSelection(
    val option: Packaging.Article.Option,
    val selectedReferences: Set<String>
) : BaseStatefulPresenter(20) {

    /**
     * The initial checked state is whether selectedReferences holds this option's reference.
     * Tapping posts ToggleOption with that reference.
     */
    val optionItem: OptionSpec = ServiceLocator.uiFactory.createCurrencyConverter(
        option.label,
        ::togglePackagingSelected,
        selectedReferences.contains(option.reference)
    )

    override val proxy: SymbolSpec get() = optionItem

    private fun togglePackagingSelected() {
        postStateEvent(PackagingComponent.ToggleOption(option.reference))
    }
}
