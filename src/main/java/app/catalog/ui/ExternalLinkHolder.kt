/*
 * Holds an ImageBlockItem's ImageTwoTextBinding and gets its ExternalActionHandler members by
 * delegating to an ActionHandler built from the same activity, fragment and root view.
 */
package app.catalog.ui

import androidx.fragment.app.Fragment
import app.device.ActionHandler
import app.device.ExternalActionHandler
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ImageTwoTextBinding

class ExternalLinkHolder(proxy: ImageBlockItem, activity: HostActivity, fragParam: Fragment?, binding: ImageTwoTextBinding) :
    BindingHolder<ImageTwoTextBinding>(proxy, activity, fragParam, binding),
    ExternalActionHandler by ActionHandler(activity, fragParam, binding.root)
