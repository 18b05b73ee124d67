package app.components

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher

class ConfigurableItem (
    name: String,
    oClicks : Boolean,
    costCurrency: String?,
    costAddOn: String?= null,
    newTag: String?= null,
    targetingId: Boolean = true,
    imageUrl: String?= null,
    amountCart: (() -> Unit)?

) : CoroutineLauncher<Any?>() {

    /**
     * The arguments are passed in a different order than declared, with targetingId first and
     * imageUrl last.
     */
    val row: ItemState = ServiceLocator.uiFactory.createExchangeForm(
        targetingId,
        costCurrency,
        costAddOn,
        newTag,
        name,
        amountCart,
        oClicks,
        imageUrl
    )

    override val proxy get() = row

}
