package app.components

import android.view.View
import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ItemProgressButtonBinding
import tech.skot.core.view.Icon

/** Holder of a [DynamicButton]: applies each of its states to the button's views. */
class DynamicButtonHolder(
    override val proxy: DynamicButton,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ItemProgressButtonBinding
) : BindingHolder<ItemProgressButtonBinding>(proxy, activity, fragment, binding) {

    private var loading = false

    fun onEnabled(enabled: Boolean) {
        binding.rootView.isEnabled = enabled
    }

    /** A null value leaves the visibility as it is; hidden gives up the button's space (GONE). */
    fun onHidden(hidden: Boolean?) {
        hidden?.let { binding.rootView.visibility = if (it) View.GONE else View.VISIBLE }
    }

    /** A null label leaves the layout's word (the add-to-cart buttons are given none). */
    fun onLabel(label: String?) {
        label?.let { binding.label.text = it }
    }

    fun onLeftIcon(icon: Icon?) {
        setIcon(binding.ivLeftIcon, icon)
    }

    fun onRightIcon(icon: Icon?) {
        setIcon(binding.ivRightIcon, icon)
    }

    /** While loading, taps are ignored. */
    fun onOnTap(onTap: () -> Unit) {
        binding.rootView.setOnClickListener { if (!loading) onTap() }
    }

    fun onState(state: DynamicButtonVC.State) {
        loading = state is DynamicButtonVC.State.Loading
        binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
        binding.label.visibility = if (loading) View.INVISIBLE else View.VISIBLE
    }

    fun onClearSelection() {
        binding.rootView.isPressed = false
        binding.rootView.isSelected = false
    }

    private fun setIcon(view: android.widget.ImageView, icon: Icon?) {
        if (icon == null) {
            view.visibility = View.GONE
        } else {
            view.setImageResource(icon.res)
            view.visibility = View.VISIBLE
        }
    }
}
