/*
 * Builds one order product's spinner item through the UI factory. It passes four rich-text values
 * built from separate dispatchers, the item label, the unit price and the image URL. The result is
 * the base class's proxy.
 */
package app.account

import app.dispatch2.LambdaDispatcher
import app.dispatch2.UiCallbackDispatcher
import app.factory.ServiceLocator
import app.pager.ContentBuilder
import app.pager.WebViewController
import app.richtext.buildRichText
import app.ui.actions.ItemActionDispatcher
import com.misavo.models.shop.OrderProductItem

class ReturnItemViewModel(
    val item: OrderProductItem,
    val country: String
) : OrderDetailsScreenBase() {
    
    val itemState: ConversationItem

    init {
        val callback = buildRichText(UiCallbackDispatcher(15, this))
        val preorderLabel = buildRichText(ItemActionDispatcher(14, this))
        val details = buildRichText(ContentBuilder(12, this))
        
        // The unit price falls back to an empty string when null, while the image URL is passed as
        // given.
        itemState = ServiceLocator.uiFactory.createSpinner(
            buildRichText(LambdaDispatcher(17, this)),
            preorderLabel,
            item.label,
            details,
            item.unitDisplayPrice ?: "",
            callback,
            item.imageUrl
        )
    }

    override val proxy get() = itemState
}
