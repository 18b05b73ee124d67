/*
 * Builds a pull-to-refresh page from the refresh_panel layout and turns it into a WishListScreen
 * whose children are a list, an action bar, a bottom sheet and a footer loader. inflateBinding
 * creates and tags the view. createHolder casts the binding and hands it to createPresenter, which
 * binds every child, wires the refresh gesture and subscribes the screen to seven event flows.
 * prepareEmail and shareLink only post data objects into their flows, and the observing screen
 * receives them through the dispatcher it was given for that flow.
 */
package app.wishlist

import app.components.ActionBarVC
import app.livedata2.LifecycleStateFlow
import app.pager.BindingHolder
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.RecyclerScreen
import app.pager.ScreenListView
import app.pager.VisibleScreen
import app.serialization.SerializerFactory
import app.ui.BottomSheet
import app.ui.binding.RefreshPanelBinding
import app.ui.actions.ActionDispatcher
import app.pager.CallbackDispatcher
import app.pager.ObserverDispatcher
import app.pager.DispatcherImpl
import app.dispatch2.LambdaDispatcher
import app.dispatch2.ActionHandler
import callbacks.DispatchLambda
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R
import java.io.File

class PageScreen(
    override val visibilityListener: CatalogBMImpl,
    private val actionBar: ActionBarVC,
    private val bottomSheet: BottomSheet,
    private val list: RecyclerScreen,
    private val loader: VisibleScreen,
    private val onPullToRefresh: SerializerFactory
) : BaseScreen3<Any>(), AddressApi {
    /**
     * Each flow is a field shared by every presenter this instance creates; createPresenter
     * observes all seven, each with a dispatcher built from a kind number and the screen.
     */
    private val openBrowserEvents = LifecycleStateFlow<OpenBrowserData>(false)
    private val openInstagramEvents = LifecycleStateFlow<OpenInstagramData>(false)
    private val openPdfEvents = LifecycleStateFlow<OpenPdfData>(false)
    private val openPdfFromFileEvents = LifecycleStateFlow<OpenPdfFromFileData>(false)
    private val openWhatsAppEvents = LifecycleStateFlow<OpenWhatsAppData>(false)
    private val prepareEmailEvents = LifecycleStateFlow<PrepareEmailData>(false)
    private val shareLinkEvents = LifecycleStateFlow<ShareLinkData>(false)
    /**
     * inflateBinding inflates this layout, and bindView and RefreshPanelBinding expect it.
     */
    override val layoutId: Int = R.layout.refresh_panel

    override fun bindView(view: View) = RefreshPanelBinding.bind(view)

    /**
     * It passes a null parent and false, so the returned root is detached until the caller places
     * it.
     */
    override fun createBinding(inflater: LayoutInflater): ViewBinding =
        inflateBinding(inflater, null, false)

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        z: Boolean
    ): RefreshPanelBinding {
        // The view is always inflated unattached and added by hand below, so attaching is decided
        // by z alone.
        val a = layoutInflater.inflate(layoutId, group, false)
        // When z is true, group must be non-null or the !! throws.
        if (z) group!!.addView(a)
        val refreshPanelBinding = RefreshPanelBinding.bind(a)
        // Tags the root with this screen's hash code, linking the view to the instance that
        // inflated it.
        refreshPanelBinding.root.tag = this.hashCode()
        return refreshPanelBinding
    }

    override val activityClass get() = BaseActivity::class.java
    /**
     * Releasing the page asks the list screen to refresh.
     */
    override fun release() {
        list.requestRefresh()
    }

    override fun createHolder(
        activity: HostActivity, manager: Fragment?, binding: Any
    ): BindingHolder<*> {
        // The binding must be a RefreshPanelBinding, or the cast throws ClassCastException.
        return createPresenter(activity, manager, binding as RefreshPanelBinding)
    }

    fun createPresenter(
        activity: HostActivity, manager: Fragment?, binding: RefreshPanelBinding
    ): WishListScreen {
        // The bound list is cast to ScreenListView because WishListScreen takes it as its own
        // argument, and it is also registered as the first child.
        val refreshPanelH = list.bind(
            activity, manager, binding.list
        ) as ScreenListView
        val screen = WishListScreen(this, activity, manager, binding, refreshPanelH)
        screen.children().add(refreshPanelH)
        screen.children().add(
            actionBar.bind(
                activity,
                manager,
                binding.actionBar
            )
        )
        // The bottom sheet gets Unit instead of a view from this binding.
        screen.children().add(
            bottomSheet.bind(
                activity,
                manager,
                Unit
            )
        )
        // The loader is bound to the root of the included footer layout.
        screen.children().add(
            loader.bind(
                activity,
                manager,
                binding.footerInclude.root
            )
        )
        binding.refreshLayout.setOnRefreshListener {
            // The spinner stops before the refresh runs.
            binding.refreshLayout.isRefreshing = false
            // The refresh work is whatever the injected SerializerFactory does when invoked with
            // no arguments.
            onPullToRefresh.invoke()
        }
        // Every observation is registered on the screen built here, so events posted later reach
        // this presenter.
        screen.observe(openBrowserEvents, ActionDispatcher(18, screen))
        screen.observe(openInstagramEvents, CallbackDispatcher(17, screen))
        screen.observe(openPdfEvents, LambdaDispatcher(20, screen))
        screen.observe(openPdfFromFileEvents, ObserverDispatcher(22, screen))
        screen.observe(openWhatsAppEvents, ActionHandler(13, screen))
        screen.observe(prepareEmailEvents, DispatcherImpl(16, screen))
        screen.observe(shareLinkEvents, DispatchLambda(15, screen))
        return screen
    }

    override fun prepareEmail(email: String, subject: String?, body: String?) {
        // Subject and body may be null and are forwarded unchanged.
        prepareEmailEvents.post(PrepareEmailData(email, subject, body))
    }

    override fun shareLink(link: String) {
        shareLinkEvents.post(ShareLinkData(link))
    }


    /**
     * Subject and body default to null, so an email can be built from the address alone.
     */
    data class PrepareEmailData(val email: String, val subject: String? = null, val body: String? = null)

    data class ShareLinkData(val link: String)

    data class OpenWhatsAppData(val phoneNumber: String, val message: String?)
    data class OpenInstagramData(val account: String?)
    data class OpenBrowserData(val link: String)
    data class OpenPdfData(val url: String, val chooserTitle: String?)
    data class OpenPdfFromFileData(val file: File, val chooserTitle: String?)

}
