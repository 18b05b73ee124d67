/*
 * Holds the list screen's binding: on creation a PagerSnapHelper makes the pages RecyclerView
 * settle on one item at a time, back presses are reported as handled, and window insets set the
 * root's top padding to the status bar height while keeping the other paddings.
 */
package app.screens

import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import app.ui.binding.ConstraintListBinding
import app.pager.BindingHolder
import app.pager.HostActivity

class EShopListScreen(
    override val proxy: EShopListProxy,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ConstraintListBinding
) : BindingHolder<ConstraintListBinding>(proxy, activity, fragment, binding) {

    init {
        androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding.pages)
    }

    override val isBackHandled: Boolean = true
    /**
     * A 24 px status bar inset sets the top padding to 24, replacing any earlier top padding
     * rather than adding to it.
     */
    override val windowInsetsListener: (WindowInsetsCompat) -> Unit = { insets ->
        val statusBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        binding.root.setPadding(
            binding.root.paddingLeft,
            statusBars.top,
            binding.root.paddingRight,
            binding.root.paddingBottom
        )
    }

}
