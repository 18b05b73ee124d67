/*
 * A BindingHolder for the carousel wrapper that binds immediately and never shows a divider.
 */
package app.components

import androidx.fragment.app.Fragment
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.RecyclerWrapperBinding

/**
 * Delegates everything to BindingHolder and only overrides two display flags.
 */
class MediaCarouselViewHolder(
    override val proxy: MediaCarouselDelegate,
    activity: HostActivity,
    fragment: Fragment?,
    binding: RecyclerWrapperBinding
) : BindingHolder<RecyclerWrapperBinding>(proxy, activity, fragment, binding) {
    /**
     * The delegate is exposed with its concrete type through the overridden proxy.
     */
    override val bindsImmediately = true
    override val showsDivider get() = false
}
