/*
 * Wraps a ButtonPanelBinding3 for an AddressFormScreen and narrows the inherited proxy to that
 * screen type. It reports itself as expandable. At construction it caps the text length of an
 * auto-complete field found inside inputLayout.
 */
package app.screens

import android.text.InputFilter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.fragment.app.Fragment
import app.ui.binding.ButtonPanelBinding3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.BaseScreen3

open class AddressLineHolder(
    proxy: AddressFormScreen,
    activity: HostActivity,
    parent: Fragment?,
    binding: ButtonPanelBinding3
) : BindingHolder<ButtonPanelBinding3>(proxy, activity, parent, binding) {

    /**
     * Redeclares proxy with the narrower AddressFormScreen type, so screenProxy and subclasses can
     * use it without casting.
     */
    override val proxy: AddressFormScreen = proxy
    fun screenProxy(): BaseScreen3<*> = proxy

    /**
     * Fixed at true, so isExpandable returns true unless a subclass overrides it.
     */
    val expandable: Boolean = true
    override fun isExpandable(): Boolean = expandable

    /**
     * setFilters replaces the field's whole filter array rather than appending to it.
     */
    init {
        // the address line is limited to 60 characters
        binding.inputLayout.findViewById<AppCompatAutoCompleteTextView>(2131361938)
            .setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(60)))
    }
}
