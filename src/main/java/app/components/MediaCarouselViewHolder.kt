package app.components

import androidx.fragment.app.j_2
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.RecyclerWrapperBinding

/**
 * Delegates everything to BaseScreen2 and only overrides two display flags.
 */
class MediaCarouselViewHolder(
    override val proxy: MediaCarouselDelegate,
    activity: HostActivity,
    fragment: j_2?,
    binding: RecyclerWrapperBinding
) : BaseScreen2<RecyclerWrapperBinding>(proxy, activity, fragment, binding) {
    /**
     * Binds at once and never draws a divider.
     */
    override val bindsImmediately = true
    override val showsDivider get() = false
}
