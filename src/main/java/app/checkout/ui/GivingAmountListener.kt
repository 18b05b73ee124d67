package app.checkout.ui

import android.widget.RadioGroup
import screens.shop.DispatchCallback

/**
 * The donation amount chosen on the thank-you page (GivingSection's three options): the checked option's amount,
 * first, second or third of the section's values by its place in the group, goes to [onGivingAmountChange].
 */
class GivingAmountListener(
    private val onGivingAmountChange: DispatchCallback,
    private val presenter: LegalNoticeViewHolder
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val checked = group.findViewById<android.view.View>(checkedId) ?: return
        val amounts = presenter.section.amounts
        val amount = when (group.indexOfChild(checked)) {
            0 -> amounts.first
            1 -> amounts.second
            2 -> amounts.third
            else -> return
        }
        onGivingAmountChange(amount)
    }
}

/** An event posted to the section's observers. */
internal fun <T> app.livedata2.LifecycleStateFlow<T>.set(value: T) = emit(value)
