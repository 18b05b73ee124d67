/*
 * Presenter for a reason row. On creation it hangs a DropdownDismissListener on the popup of the
 * row's combo, whose presenter must be a ComboSizePresenter. Dismissing runs the base dismissal,
 * then marks the row's reason combo collapsed.
 */
package app.returns2

import androidx.fragment.app.Fragment
import app.forms.choice.DropdownViewHolder
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ReasonItemBinding
import app.forms.choice.ComboSizePresenter

class DismissablePresenter(
    override val proxy: ReasonItem,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ReasonItemBinding,
    @JvmField
    val combo: DropdownViewHolder
) : BindingHolder<ReasonItemBinding>(
    proxy,
    activity,
    fragment,
    binding
) {
    init {
        ((this.combo.presenter as ComboSizePresenter).popup)
            .setOnDismissListener(DropdownDismissListener(this))
    }

    override fun dismiss() {
        super.dismiss()
        proxy.reasonCombo.setExpanded(false)
    }

    /** Shows the row's checked state on its checkbox. */
    fun onCheckedChanged(checked: Boolean) {
        binding.checkbox.isChecked = checked
    }
}
