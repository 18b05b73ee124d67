/*
 * Hosts a swipe-to-refresh list screen by combining a recycler screen and a loader screen under
 * one holder. createHolder attaches both children to views in the binding, connects the swipe
 * gesture to the supplied action and subscribes the holder to three event flows.
 * openExternalNavigator does not open anything itself: it emits onto one of those flows for the
 * holder to act on. refresh forwards to both children, list first.
 */
package app.screens

import com.misavo.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.http.setup.AppModuleLambda
import app.http.setup.HttpSetupFunction
import app.livedata2.LifecycleStateFlow
import app.lookbook.ActionLambda
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import app.ui.actions.ActionDispatcher
import app.ui.binding.SwipeRefreshListBinding
import com.misavo.android.BaseActivity

class ListFragment(
    override val visibilityListener: HomeScreen2,
    val list: RecyclerScreen,
    val loader: VisibleScreen,
    val onSwipeToRefresh: ActionLambda,
): BaseScreen3<SwipeRefreshListBinding>(), WebScreenHost {


    override fun onNavigate(link: String, statusBar: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onConfirm(title: String?, tab: String, fn: () -> Unit) {
        TODO("Not yet implemented")
    }

    override fun openExternalNavigator(url: String) {
        // The holder built in createHolder observes this flow through ActionDispatcher, so the URL
        // is only handled while a holder is observing.
        openExternalEvents.emit(OpenExternalNavigatorData(url))
    }

    data class OpenExternalNavigatorData(val url: String)
    class RefreshEvent()
    class ReloadEvent()


    /**
     * These flows belong to the screen, not to a holder, so every holder created by createHolder
     * observes the same three streams.
     */
    val reloadEvents = LifecycleStateFlow<ReloadEvent>(false)
    val openExternalEvents = LifecycleStateFlow<OpenExternalNavigatorData>(false)
    val refreshEvents = LifecycleStateFlow<RefreshEvent>(false)

    override val activityClass = BaseActivity::class.java
    override val layoutId = R.layout.swipe_refresh_list

    override fun bindView(view: View) = SwipeRefreshListBinding.bind(view)

    override fun createHolder(
        activity: HostActivity,
        owner: Fragment?,
        binding: SwipeRefreshListBinding
    ): WebViewHolder
    {
        // The list is added to the holder's children before the loader, and each is attached to
        // its own view in the binding.
        return WebViewHolder(this, activity, owner, binding).apply {

            this.children().add(    list.attach(activity, owner, binding.list)       )
            this.children().add(    loader.attach(activity, owner, binding.includedLayout.root)   )

            // The holder is passed along with the action, so the swipe listener is tied to this
            // particular holder.
            binding.swipeRefresh.setOnRefreshListener(RefreshListener(0, onSwipeToRefresh,this))

            this.observe(reloadEvents, AppModuleLambda(9))
            this.observe(openExternalEvents, ActionDispatcher(9,this))
            this.observe(refreshEvents,HttpSetupFunction(7))
        }
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): SwipeRefreshListBinding {


        // Inflates without attaching and adds the view by hand only when attach is true; a null
        // container then throws, while with attach false it is never touched.
        val root = layoutInflater.inflate(R.layout.swipe_refresh_list, container, false)
        if (attach) container!!.addView(root)
        val binding = SwipeRefreshListBinding.bind(root)
        // Tags the root with this screen's hash code, marking which screen instance inflated the
        // view.
        binding.root.apply { tag = this@ListFragment.hashCode() }


        return binding
    }



    override fun refresh() {
        list.requestRefresh()
        loader.requestRefresh()
    }

}
