package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.ActionBarContract
import app.components.ActionBarVC
import app.components.TitledActionItem
import app.factory.UiFactory
import app.pager.BaseScreen3
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.RecyclerScreen
import app.pager.TransitionHost
import app.pager.VisibilityView
import app.pager.VisibleScreen
import app.ui.AlertPresenter
import app.ui.AlertVC
import app.ui.InputAlertProxy
import app.ui.binding.ListWithHeaderBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R

/** The name WishlistViewHolder (the page's holder) gives this view. */
typealias AccountScreen = AddressesView

/**
 * The saved addresses page's view (AddressesScreen): its action bar, its alert, the list of address cards and the
 * loader. The logic fills the list (its rows: the address cards, the add-address row, the footer); this view only
 * binds the four parts to the page's layout and releases them with it.
 */
class AddressesView(
    override val visibilityListener: PausableHost,
    private val actionBar: ActionBarVC,
    private val alert: InputAlertProxy,
    private val list: RecyclerScreen,
    private val loader: VisibleScreen,
) : BaseScreen3<ListWithHeaderBinding>(), PopupController {

    override val layoutId: Int = R.layout.list_with_header

    override val activityClass: Class<*> get() = BaseActivity::class.java

    override fun bindView(view: View): ListWithHeaderBinding = ListWithHeaderBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToRoot: Boolean): ListWithHeaderBinding {
        val binding = ListWithHeaderBinding.inflate(layoutInflater, group, attachToRoot)
        binding.root.tag = hashCode()
        return binding
    }

    /** The parts are attached in layout order: action bar, alert, list, then the loader over the page's root. */
    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ListWithHeaderBinding): BindingHolder<ListWithHeaderBinding> {
        val holder = WishlistViewHolder(this, activity, fragment, binding)
        holder.children.add(actionBar.attach(activity, fragment, binding.headerBar))
        holder.children.add(alert.attach(activity, fragment, Unit))
        holder.children.add(list.attach(activity, fragment, binding.recyclerView))
        holder.children.add(loader.attach(activity, fragment, binding.constraintRoot.root))
        return holder
    }

    /** Releases the four parts attached in createHolder. */
    override fun release() {
        actionBar.release()
        alert.release()
        list.release()
        loader.release()
        super.release()
    }
}

/**
 * The saved addresses page's view, under the name and parameters AddressesScreen makes it by: the page, its action
 * bar, its alert, its list and its loader (the UI kit's items, as UiComponentFactory casts them).
 */
fun UiFactory.createFilterBar(
    visibilityListener: PausableHost,
    actionBar: ActionBarContract,
    alert: AlertVC,
    list: TransitionHost,
    loader: VisibilityView,
): AddressesView = AddressesView(visibilityListener, actionBar as ActionBarVC, alert as InputAlertProxy, list as RecyclerScreen, loader as VisibleScreen)

/** The action bar a titled action item drives, under the name the addresses page hands it to its view by. */
internal val TitledActionItem.row: ActionBarContract get() = dialogContent

/** The alert a presenter drives, under the name the addresses page hands it to its view by. */
internal val AlertPresenter.alerts: AlertVC get() = alertVC
