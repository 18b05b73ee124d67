package app.returns2

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity

/**
 * The holder of a list screen with pull-to-refresh (ReturnsSection's returns list): it keeps the list, loader and
 * button holders among its children; the refresh callbacks (EventMetadataLoader) read its binding.
 */
open class ListScreenPresenter(
    proxy: BaseItem<*>,
    activity: HostActivity,
    fragment: Fragment?,
    binding: ViewBinding,
) : BindingHolder<ViewBinding>(proxy, activity, fragment, binding)
