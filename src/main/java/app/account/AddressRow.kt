/*
 * Shows one address in an info-grid layout: inflateBinding or bindView yields the binding, and
 * createHolder fills its four text fields and wires the delete and modify taps before returning
 * the holder.
 */
package app.account

import com.misavo.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.screens.WebCallbackAction
import app.serialization.SwitchedFunction0
import app.ui.binding.InfoGridBinding
import di.ViewUtils

class AddressRow(
    private val addressName: String,
    private val line1: String,
    private val line2: String,
    private val onTapDelete: WebCallbackAction,
    private val onTapModify: SwitchedFunction0,
    private val personName: String
) : BaseItem<Any>(), AccountDestinations.MyOrdersDestination {
    override val layoutId = R.layout.diagnostic_send_button

    override fun createHolder(activity: HostActivity, fragment: androidx.fragment.app.Fragment?, rawBinding: Any): BindingHolder<*> {
        val binding = rawBinding as InfoGridBinding
        val holder = MyOrdersRoute2(this, activity, fragment, binding)

        binding.firstText.text = addressName
        binding.secondText.text = line1
        binding.thirdText.text = line2
        // Both taps are debounced at 500 ms; firstLayout triggers delete and secondLayout triggers
        // modify.
        ViewUtils.setDebouncedClick(binding.firstLayout, onTapDelete, true, 500L)
        ViewUtils.setDebouncedClick(binding.secondLayout, onTapModify, true, 500L)
        binding.fourthText.text = personName
        return holder
    }

    override fun bindView(view: View): Any = InfoGridBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): Any {
        // The view is inflated detached and added by hand only when attachToParent is set, in
        // which case group must not be null or the !! throws.
        val view = layoutInflater.inflate(layoutId, group, false)
        if (attachToParent) {
            group!!.addView(view)
        }
        val binding = InfoGridBinding.bind(view)
        // Tags the root view with this item's hash code, so the view records which item instance
        // inflated it.
        val integer: Int = hashCode()
        binding.root.setTag(integer)
        return binding
    }
}
