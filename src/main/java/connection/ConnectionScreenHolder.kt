package connection

import app.pager.BindingHolder
import androidx.fragment.app.Fragment
import app.ui.binding.PlayerControlsBinding
import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BaseScreen2
import app.pager.HostActivity

class ConnectionScreenHolder (
    override val proxy: ConnectionScreenImpl,
    activity : HostActivity,
    fragmentToLink : Fragment?,
    binding : PlayerControlsBinding
) : BaseScreen2<PlayerControlsBinding>(proxy, activity, fragmentToLink, binding) {

    /**
     * This holder is always dismissible, whatever flags the screen was given.
     */
    override val isDismissible = true

    /** The holders of the page's children (the loader), released with it. */
    val visibleStates: MutableList<BindingHolder<*>> get() = children

    /** Follows the background picture's URL while the view lives. */
    fun bindBackground(url: LiveDataDelegate<String>, onUrl: (String) -> Any?) = observe(url, onUrl)

    /** Carries out the custom-tab requests the page emits. */
    fun <T> collectCustomTab(events: LifecycleStateFlow<T>, onEvent: (T) -> Any?) = observe(events, onEvent)
}

/** Builds the holder of [this] item on [view] (the item's own part of the page). */
fun BaseItem<*>.createView(activity: HostActivity, fragment: Fragment?, view: Any?): BindingHolder<*> =
    attach(activity, fragment, view)
