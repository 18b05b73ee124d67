package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.ActionBarItemModel
import app.factory.ServiceLocator
import app.pager.BaseScreen
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.DefaultScreenState
import app.pager.HostActivity
import app.pager.ListContainer
import app.pager.LoadingController
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import app.pager.WebViewController
import app.screens.NavigateAction
import app.state2.ConnectedConfState2
import app.ui.binding.RecyclerWithIncludeBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R
import credits.CreditsPage
import credits.GiftCardsScreen

/** The signed-in account menu under the name the account screen builds its first tab by. */
typealias CalendarDayHolder = AccountMenuPage

/**
 * The signed-in account menu (AccountConnectedScreen's first tab, beside the orders and the returns): one row per
 * account page that stands, each titled as the page titles itself; a tap pushes the page on the root stack (the
 * notifications, the settings and the help page through the merged callbacks that open them elsewhere).
 */
class AccountMenuPage(private val connectedConfState: ConnectedConfState2) : BaseScreen<WebViewController>() {
    internal val rows = ListContainer()
    internal val loading = LoadingController()

    override val proxy: AccountListView = AccountListView(this, rows.layout as RecyclerScreen, loading.visibilityView as VisibleScreen)

    init {
        val icon = ServiceLocator.icons.actionIcon()
        val strings = ServiceLocator.strings
        val texts = ServiceLocator.accountService
        rows.setItems(listOf(
            ActionBarItemModel(icon, strings.personalInfosActionTitle(), null) { open(PersonalInfosViewModel(connectedConfState)) },
            ActionBarItemModel(icon, strings.context.getString(R.string.accountMenuWishlist), null) { open(WishlistScreen(connectedConfState)) },
            ActionBarItemModel(icon, texts.addressesTitle(), null) { open(AddressesScreen(connectedConfState)) },
            ActionBarItemModel(icon, strings.creditsTitle(), null) { open(CreditsPage(connectedConfState)) },
            ActionBarItemModel(icon, strings.context.getString(R.string.accountMenuGiftCards), null) { open(GiftCardsScreen(connectedConfState)) },
            ActionBarItemModel(icon, strings.context.getString(R.string.accountMenuPaymentMethods), null, TaskRunnerA(connectedConfState, 0)),
            ActionBarItemModel(icon, texts.notificationsTitle(), null, TaskRunnerB(connectedConfState, 0)),
            ActionBarItemModel(icon, texts.parametersTitle(), null, NavigateAction(connectedConfState, 0)),
            // TaskRunnerB's other kinds open the help page (the order page's contact tap hands kind 1).
            ActionBarItemModel(icon, strings.context.getString(R.string.accountMenuHelp), null, TaskRunnerB(connectedConfState, 1)),
        ))
    }

    private fun open(page: BaseScreen<*>) = DefaultScreenState.instance.push(page, null)

    override fun release() {
        rows.release()
        loading.release()
        super.release()
    }
}

/** The view of an account list page (the menu, the payment cards): its rows' list over the loader (the credits list's layout). */
class AccountListView(
    override val visibilityListener: app.pager.PausableHost,
    private val list: RecyclerScreen,
    private val loader: VisibleScreen,
) : BaseScreen3<RecyclerWithIncludeBinding>(), WebViewController {
    override val layoutId = R.layout.recycler_with_include

    override val activityClass: Class<*> get() = BaseActivity::class.java

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): RecyclerWithIncludeBinding =
        RecyclerWithIncludeBinding.inflate(layoutInflater, group, attachToParent)

    override fun bindView(view: View): RecyclerWithIncludeBinding = RecyclerWithIncludeBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: RecyclerWithIncludeBinding): BindingHolder<*> =
        BindingHolder(this, activity, fragment, binding).apply {
            children.add(list.attach(activity, fragment, binding.recyclerView))
            children.add(loader.attach(activity, fragment, binding.includedLayout.root))
        }
}
