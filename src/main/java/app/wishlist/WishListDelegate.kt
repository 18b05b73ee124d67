/*
 * Builds the wish-list page's view. createHolder first makes the list's view holder and then the
 * binder that needs it. It then creates the action bar and loader views in their parts of the
 * layout and collects all three as the binder's children. It connects pull-to-refresh to
 * onPullToRefresh. requestRefresh passes down to the same three controllers, and inflateBinding
 * builds the refresh_recycler layout whose root it tags.
 */
package app.wishlist

import app.components.ActionBarVC
import app.pager.HostActivity
import app.pager.ListContainer
import app.pager.PausableHost
import app.pager.RecyclerScreen
import app.pager.ScreenListView
import app.pager.VisibilityObserver
import app.pager.VisibleScreen
import app.ui.binding.RefreshListBinding2
import app.deeplink.UriFactoryTask
import com.misavo.android.BaseActivity
import com.misavo.android.R
import android.view.LayoutInflater
import android.view.View
import app.pager.BaseScreen3
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class WishListDelegate(
    override val visibilityListener: VisibilityListener,
    private val actionBar: ActionBarVC,
    private val list: RecyclerScreen,
    private val loader: VisibleScreen,
    private val onPullToRefresh: UriFactoryTask
) : BaseScreen3<RefreshListBinding2>(),
    ContactActions {

    override val layoutId: Int = R.layout.refresh_recycler

    override fun createHolder(activity: HostActivity,
                                    fragment: Fragment?,
                                    binding: RefreshListBinding2): WishListBinder {

        val listView = binding.list
        // The cast throws ClassCastException if list.createView returns anything other than a
        // ScreenListView (the list's holder).
        val listItem = list.createView(activity, fragment, listView) as ScreenListView
        // The list's holder has to exist before the binder, because the binder's init attaches
        // swipe handling to it.
        val wishListItem = WishListBinder(
            proxy = this,
            activity = activity,
            fragment = fragment,
            binding = binding,
            list = listItem
        )
        // Children are added in a fixed order: list, action bar, then loader.
        wishListItem.children.add(listItem)
        val actionBarView = binding.actionBar
        val actionBarItem = actionBar.createView(activity, fragment, actionBarView)
        wishListItem.children.add(actionBarItem)
        val loaderItem = loader.createView(
            activity, fragment, binding.contentInclude.root
        )
        wishListItem.children.add(loaderItem)
        val refreshLayout = binding.refreshLayout
        // Each created holder gives the refresh layout a new listener that holds that layout and
        // onPullToRefresh.
        refreshLayout.setOnRefreshListener(PullToRefreshListener(0, refreshLayout, onPullToRefresh))
        return wishListItem
    }

    /** What a pull on the list runs once set (the stock alerts page: its refresh); see createSocialLinks. */
    internal var refreshCallback: (() -> Unit)? = null
        private set

    /** A pull on the list runs [callback] from now on (StockAlertsScreen: PullToRefreshCoroutine). */
    fun setRefreshCallback(callback: () -> Unit) {
        refreshCallback = callback
    }

    /**
     * Forwards the refresh to the three child controllers in a fixed order: action bar, list,
     * loader.
     */
    override fun requestRefresh() {
        actionBar.requestRefresh()
        list.requestRefresh()
        loader.requestRefresh()
    }

    override val activityClass: Class<*> get() {
        return BaseActivity::class.java
    }

    override fun getVisibilityObserver(): VisibilityObserver {
        return visibilityListener
    }


    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RefreshListBinding2 {
        val itemRoot = layoutInflater
            .inflate(R.layout.refresh_recycler, parent, false)
        if (attachToParent) {
            parent!!.addView(itemRoot)
        }
        val binding = RefreshListBinding2.bind(itemRoot)
        // The root is tagged with this delegate's hash code, so the view carries a value tied to
        // the delegate instance that built it.
        binding.root.tag = hashCode()
        return binding
    }

    /**
     * It passes a null parent and false, so the returned root is never attached to a parent.
     */
    override fun createBinding(inflater: LayoutInflater): RefreshListBinding2 =
        inflate(inflater, null, false)

    override fun bindView(view: View): RefreshListBinding2 = RefreshListBinding2.bind(view)

    /** Inflates the page's layout ([inflateBinding], which tags its root), as createBinding calls it. */
    private fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RefreshListBinding2 =
        inflateBinding(inflater, parent, attachToParent)
}
