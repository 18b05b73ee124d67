/*
 * Holds a details panel binding and delegates every contact action to a helper built from the same
 * activity, fragment and panel root view.
 */
package app.account

import androidx.fragment.app.Fragment
import app.device.ContactActions
import app.device.ContactActionsHelper
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.DetailsPanelBinding
import app.ui.util.ButtonUtils

class ShareDelegate(proxy: OrderAddressItem, activity: HostActivity, fm: Fragment?, dataModel: DetailsPanelBinding) : BindingHolder<DetailsPanelBinding>(proxy, activity, fm, dataModel), ContactActions by ContactActionsHelper(activity, fm, dataModel.root) {

    init {
        // Styles the footer once, when the holder is constructed.
        ButtonUtils.applyStyle(dataModel.poshmarkFooter)
    }
}
