/*
 * Account screen with a disconnect button: it inflates the list panel layout, attaches action bar,
 * alert, list and loader controllers to parts of the binding, and routes user email changes and
 * pull-refresh, disconnect and confirm events to the DisconnectScreen holder through numbered
 * dispatchers. Callers feed it through ParametersActions methods, which write the email delegate
 * or emit on event flows; createHolder must run for those to reach a holder. release frees the
 * four child controllers.
 */
package app.account

import app.pager.BindingHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ViewBinding
import app.components.ActionBarVC
import app.deeplink.UriCallbackTask
import app.di.ActionDispatcher
import app.dispatch2.UiCallbackDispatcher
import app.livedata2.LifecycleStateFlow
import app.livedata2.LiveDataDelegate
import app.pager.BaseScreen2
import app.pager.BaseScreen3
import app.pager.CallbackDispatcher
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import app.ui.InputAlertProxy
import app.ui.binding.ListPanelBinding
import app.util.ViewUtils
import com.misavo.android.BaseActivity
import com.misavo.android.R

internal class WishlistScreen2 @JvmOverloads constructor(
    override val visibilityListener: ParametersScreen,
    private val actionBar: ActionBarVC,
    private val alert: InputAlertProxy,
    private val list: RecyclerScreen,
    private val loader: VisibleScreen,
    private val onTapDisconnect: UriCallbackTask,
    userEmailInitial: String = ""
) : BaseScreen3<ViewBinding>(), ParametersActions
{
    override val layoutId: Int = R.layout.account_panel_with_recyclerview

    private val userEmailDelegate: LiveDataDelegate<String> = LiveDataDelegate(userEmailInitial)

    // Writes pass through userEmailDelegate, the value createHolder observes, so updateEmail
    // reaches the holder.
    var userEmail: String by this.userEmailDelegate
    // Each request method emits Unit on its own flow; the holder reacts only through the observers
    // set in createHolder.
    private val pullRefreshEvents = LifecycleStateFlow<Unit?>(false)
    override fun requestDisconnect() {
        this.disconnectEvents.emit(Unit)
    }
    private val disconnectEvents = LifecycleStateFlow<Unit?>(false)
    override fun requestConfirm() {
        this.confirmEvents.emit(Unit)
    }
    private val confirmEvents = LifecycleStateFlow<Unit?>(false)

    override fun refresh() {
        this.pullRefreshEvents.emit(Unit)
    }

    override fun updateEmail(email: String) {
        userEmail = email
    }

    // Builds the DisconnectScreen holder, then adds each attached child in order: action bar to
    // the header, alert with no view, list to its container, loader to the footer root.
    override fun createHolder(hostActivity: HostActivity, fragment: Fragment?, binding: ViewBinding): BindingHolder<ListPanelBinding> {
        val binding2 = binding as ListPanelBinding
        val accountWishlistPresenter = DisconnectScreen(this, hostActivity, fragment, binding2)
        // Inject action bar
        val header = binding2.actionBar
        accountWishlistPresenter.getChildren().add(actionBar.attach(hostActivity, fragment, header))
        // Inject alert helper
        accountWishlistPresenter.getChildren().add(alert.attach(hostActivity, fragment, Unit))
        // Inject list
        val listContainer = binding2.list
        accountWishlistPresenter.getChildren().add(list.attach(hostActivity, fragment, listContainer))
        // Inject loader view
        val loaderContainer = binding2.footerLayout
        accountWishlistPresenter.getChildren().add(loader.attach(hostActivity, fragment, loaderContainer.root))

        // Inject actions
        val disconnectView = binding2.btnDisconnect
        // Taps on the disconnect button run onTapDisconnect, with repeats inside 500 ms ignored.
        ViewUtils.setDebouncedClick(disconnectView, onTapDisconnect, true, 500L)
        // Email changes and each event flow reach the holder through their own dispatcher type and
        // numeric code.
        accountWishlistPresenter.observeValue(userEmailDelegate, ActionDispatcher(20, accountWishlistPresenter))
        accountWishlistPresenter.observeEvent(pullRefreshEvents, UiCallbackDispatcher(16, accountWishlistPresenter))
        accountWishlistPresenter.observeEvent(disconnectEvents, app.ui.actions.ActionDispatcher(16, accountWishlistPresenter))
        accountWishlistPresenter.observeEvent(confirmEvents, CallbackDispatcher(14, accountWishlistPresenter))
        return accountWishlistPresenter
    }

    // Releases only the four injected controllers, in constructor order.
    override fun release() {
        this.actionBar.release()
        this.alert.release()
        this.list.release()
        this.loader.release()
    }


    override val activityClass: Class<*> get() {
        return BaseActivity::class.java
    }

    public override fun bindView(rootView: View): ViewBinding {
        return ListPanelBinding.bind(rootView)
    }

    // Inflates without a parent and without attaching.
    override fun createBinding(layoutInflater: LayoutInflater): ViewBinding {
        return inflateBinding(layoutInflater, null, false)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, z: Boolean): ListPanelBinding {
        val inflate = layoutInflater.inflate(R.layout.account_panel_with_recyclerview, viewGroup, false)
        if (z) {
            viewGroup!!.addView(inflate)
        }
        val bind = ListPanelBinding.bind(inflate)
        bind.root.tag = hashCode()
        return bind
    }
}
