package app.components

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher

class ConfigurableItem (
    val id: Any,
    isSelectable : Boolean,
    textTitle: String,
    textSubTitle1: String?,
    textSubTitle2: String?= null,
    textSubTitle3: String?= null,
    isSelected: Boolean = true,
    warning: String?= null,
    onTap: (() -> Unit)?

) : CoroutineLauncher<Any?>() {

    /**
     * The arguments are passed in a different order than declared, with isSelected first and
     * warning last.
     */
    val row: ItemState = ServiceLocator.uiFactory.createExchangeForm(
        isSelected,
        textSubTitle1,
        textSubTitle2,
        textSubTitle3,
        textTitle,
        onTap,
        isSelectable,
        warning
    )

    override val proxy get() = row

    override val key: Any get() = id

}
