package app.returns2

import app.factory.ServiceLocator
import app.forms.choice.DropdownProxy
import app.forms.choice.StaticChoiceProxy
import app.pager.CoroutineLauncher
import app.serialization.SerializerFactory
import com.misavo.models.returns.Motive
import com.misavo.models.shop.OrderProductItem
import com.misavo.screens.account.returns.OrderLineItem
import com.misavo.screens.account.returns.ReturnItemWrite

/**
 * One item of the order in the products step of a new return: its row (ReasonItem: checkbox, product, reason
 * drop-down) and the return motive chosen for it. Choosing a motive checks the row; a tap on the row is
 * SerializerFactory kind 12. [onChange] is told of every change (the step enables its continue button).
 */
class ReturnMotiveRow(
    val item: OrderProductItem,
    motives: List<Motive>,
    selectable: Boolean,
    private val onChange: () -> Unit,
) : CoroutineLauncher<ReasonItem>() {

    /** The chosen motive, null until one is chosen. */
    var motive: Motive? = null
        private set

    val motiveSelector = StaticChoiceProxy(
        null,
        motives,
        valueView = { it.translation },
        selectedMessage = { chosen: Motive ->
            motive = chosen
            setSelected(true)
        },
    )

    val row: ReasonItem = ServiceLocator.uiFactory.createReturnArticleRow(
        motiveSelector.getDelegate() as DropdownProxy,
        item.colorLabel,
        item.imageUrl.orEmpty(),
        item.label,
        SerializerFactory(12, this),
        item.unitDisplayPrice.orEmpty(),
        selectable,
        item.sizeLabel,
    )

    override val proxy: ReasonItem get() = row

    override val key: Any? get() = this

    val isSelected: Boolean get() = row.checked

    /** Checks or unchecks the row; an unchecked row forgets its motive. */
    fun setSelected(selected: Boolean) {
        row.checked = selected
        if (!selected) {
            motive = null
            motiveSelector.setValue(null)
        }
        onChange()
    }

    /** The returned line of a checked row with its motive (one unit: the store splits lines into units). */
    fun toReturnItem(): ReturnItemWrite? {
        val chosen = motive ?: return null
        return if (row.checked) ReturnItemWrite(item.quantity, chosen.name, OrderLineItem(item.orderItemProductId)) else null
    }

    override fun release() {
        motiveSelector.release()
        super.release()
    }
}
