/*
 * Hosts the wishlist page. It attaches swipe handling to the item list, and it sends every contact
 * action (calls, dialling, links, websites, email, sharing files or links) on to a
 * ContactActionsHelper. That helper is bound to the activity, the fragment and the root view. The
 * page screen passed in also serves as the parent proxy.
 */
package app.wishlist

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.ScreenListView
import app.device.ContactActions
import app.device.ContactActionsHelper
import app.ui.binding.RefreshPanelBinding
import swipe.SwipeActionCallback
import java.io.File

class WishListScreen(
    proxy: PageScreen,
    activity: HostActivity,
    fragmentManager: Fragment?,
    binding: RefreshPanelBinding,
    list: ScreenListView
) : BaseScreen2<RefreshPanelBinding>(proxy, activity, fragmentManager, binding), ContactActions {

    /**
     * Created once in init from the same activity, fragment and root view that the base screen
     * receives. All seven contact methods pass their arguments to it unchanged.
     */
    private val helper: ContactActionsHelper
    private val pageScreen = proxy

    /**
     * This returns the same proxy that was given to the base constructor.
     */
    override val parentProxy: BaseScreen3<*>
        get() = pageScreen

    init {
        val root = binding.root
        helper = ContactActionsHelper(activity, fragmentManager, root)
        // The swipe callback gets the screen's list and is attached to the binding's items view,
        // so swipes act on that RecyclerView.
        ItemTouchHelper(SwipeActionCallback(context, list)).attachToRecyclerView(binding.itemsView)
    }

    override fun callPhone(phoneNumber: String, label: String?) {
        helper.callPhone(phoneNumber, label)
    }

    override fun openLink(link: String) {
        helper.openLink(link)
    }

    override fun openWebsite(link: String) {
        helper.openWebsite(link)
    }

    override fun sendEmail(email: String, subject: String?, body: String?) {
        helper.sendEmail(email, subject, body)
    }

    override fun shareFile(file: File, chooserTitle: String) {
        helper.shareFile(file, chooserTitle)
    }

    override fun shareLink(url: String, chooserTitle: String) {
        helper.shareLink(url, chooserTitle)
    }

    override fun dialPhone(phoneNumber: String, country: String?) {
        helper.dialPhone(phoneNumber, country)
    }
}
