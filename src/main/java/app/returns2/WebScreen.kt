package app.returns2

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import app.device.ActionHandler
import app.device.ExternalActionHandler
import app.pager.BaseScreen2
import app.pager.HostActivity
import app.ui.binding.FramePlayerBinding

class WebScreen(
    override val proxy: ReturnsScreen2,
    activity: HostActivity,
    viewHolder: Fragment?,
    binding: FramePlayerBinding,
): BaseScreen2<FramePlayerBinding>(
    proxy, activity, viewHolder,
    binding
), ExternalActionHandler by
ActionHandler(
    activity,
    viewHolder,
    binding.root
) {
    override val isEnabled = true

    /**
     * Only the top system-bar inset is applied, as top padding on the root. Left, right and bottom
     * insets are ignored here.
     */
    override val windowInsetsListener: (WindowInsetsCompat) -> Unit = { insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.root.updatePadding(top = bars.top)
    }
}
