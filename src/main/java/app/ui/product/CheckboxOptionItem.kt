/*
 * Shows a label beside a checkbox as a pager row whose checked state lives in checkedState.
 * isChecked reads and writes through that delegate, and createHolder observes it so each new value
 * reaches the holder through setChecked. Taps on the checkbox (debounced at 500 ms) and taps on
 * the row both call onTap; the item never changes its own state on a tap, so that is left to
 * onTap.
 */
package app.ui.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.LayoutCheckboxRowBinding
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import pager.BindingHolder
import app.pager.HostActivity
import app.screens.ScreenWrapper
import views.setClickListener
import views.setDebouncedClickListener

/**
 * A pager item that displays a label with a checkbox
 * for selection capability.
 */
class CheckboxOptionItem(
    val label: String,
    val onTap: () -> Unit,
    isChecked: Boolean
) : BaseItem<LayoutCheckboxRowBinding>(), OptionSpec {

    /**
     * Seeded with the constructor's isChecked; writing isChecked updates it and so reaches the
     * observing holder.
     */
    val checkedState: LiveDataDelegate<Boolean> = LiveDataDelegate(isChecked)

    override var isChecked: Boolean by checkedState
    override val layoutId = 2131558835

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: LayoutCheckboxRowBinding): BindingHolder<*> {
        val holder = ScreenWrapper(this, activity, fragment, binding)

        binding.adyenLabelText.text = label
        binding.checkbox.setDebouncedClickListener(onTap, true, 500L)
        binding.root.setClickListener(onTap)
        (holder as BindingHolder<*>).observe(checkedState) { checked -> holder.setChecked(checked) }

        return holder
    }

    override fun bindView(view: View) = LayoutCheckboxRowBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutCheckboxRowBinding {
        // The view is inflated unattached even when attachToParent is true and then added by hand.
        // A null parent with attachToParent true throws at the !!.
        val view = layoutInflater.inflate(2131558835, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = LayoutCheckboxRowBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }
}
