package connection

import androidx.fragment.app.Fragment
import app.ui.binding.PlayerControlsBinding
import app.pager.BindingHolder
import app.pager.HostActivity

class ConnectionScreenHolder (
    override val proxy: ConnectionScreenImpl,
    activity : HostActivity,
    fragmentToLink : Fragment?,
    binding : PlayerControlsBinding
) : BindingHolder<PlayerControlsBinding>(proxy, activity, fragmentToLink, binding) {

    /**
     * This holder is always dismissible, whatever flags the screen was given.
     */
    override val isDismissible = true

}
