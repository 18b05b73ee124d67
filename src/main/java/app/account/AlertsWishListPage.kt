/*
 * Builds a pull-to-refresh page holding an alerts list, a loading panel and a wish list.
 * createHolder returns a ProxyScreenA presenter with child holders for the alerts list, the panel
 * and the wish list, in that order. It then sets a refresh listener that gets onPullToRefresh and
 * this presenter. release frees the two product sections but not the loader.
 */
package app.account

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.deeplink.UriCallbackTask
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.VisibleScreen
import app.ui.binding.RefreshLayoutBinding
import app.wishlist.ProductsSection
import com.misavo.android.BaseActivity
import com.misavo.android.R
import di.ViewUtils
import refresh.RefreshListener

class AlertsWishListPage(
    visibilityListener: WishlistScreen,
    private val alertsList: ProductsSection,
    private val loader: VisibleScreen,
    private val wishList: ProductsSection,
    private val onPullToRefresh: () -> Any?,
) : BaseScreen3<RefreshLayoutBinding>(), ScreenStateHolder {

    override val layoutId: Int = R.layout.refresh_layout_fixed

    /**
     * This is fixed at true, so the wish list and footer lines in createHolder always make both
     * views visible.
     */
    private val dividersEnabled: Boolean = true

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean,
    ): RefreshLayoutBinding {
        // Using group for layout params and adding the view by hand means a null group only fails
        // when attachToParent is true.
        val view = layoutInflater.inflate(layoutRes, group, false)
        if (attachToParent) {
            group!!.addView(view)
        }
        val binding = bindView(view)
        // The root is tagged with the identity of the page that inflated it.
        binding.rootView.setTag(hashCode())
        return binding
    }

    override fun bindView(view: View): RefreshLayoutBinding {
        return RefreshLayoutBinding.bind(view)
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: RefreshLayoutBinding,
    ): ProxyScreenA {
        val presenter = ProxyScreenA(this, activity, fragment, binding)
        presenter.holders().add(alertsList.createHolder(activity, fragment, binding.alertsList))
        // The loader gets the panel's root view rather than a nested binding like the two lists.
        presenter.holders().add(loader.createHolder(activity, fragment, binding.panelView.root))
        presenter.holders().add(wishList.createHolder(activity, fragment, binding.wishList))
        // The listener is built only after the presenter exists, since it takes the presenter as
        // an argument.
        binding.refreshLayout.setOnRefreshListener(
            RefreshListener(1, onPullToRefresh, presenter)
        )

        ViewUtils.setVisible(binding.wishList.root, dividersEnabled)
        ViewUtils.setVisible(binding.footerView.root, dividersEnabled)
        return presenter
    }

    override val activityClass: Class<out Activity> = BaseActivity::class.java

    override val visibilityListener: PausableHost = visibilityListener

    override fun release() {
        // The loader passed to the constructor is not released here.
        alertsList.release()
        wishList.release()
    }
}
