package app.screens

import android.text.InputFilter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment
import app.ui.binding.ButtonPanelBinding3
import ui.BindingScreenHolder
import app.pager.HostActivity
import ui.ScreenProxy

class AddressLineHolder(
    proxy: AddressFormScreen,
    activity: HostActivity,
    parent: Fragment?,
    binding: ButtonPanelBinding3
) : BindingScreenHolder<ButtonPanelBinding3>(proxy, activity, parent, binding) {

    val proxy: AddressFormScreen = proxy
    override fun screenProxy(): ScreenProxy = proxy

    /**
     * Always true, so this holder always reports itself as expandable.
     */
    val expandable: Boolean = true
    override fun isExpandable(): Boolean = expandable

    /**
     * setFilters replaces any filters already on the field, so the length limit is the only one
     * applied.
     */
    init {
        // the address line is limited to 60 characters
        binding.inputLayout.findViewById<AppCompatAutoCompleteTextView>(2131361938)
            .setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(60)))
    }
}
