/*
 * Builds the cards screen, which puts four child items (action bar, alert, card list and loader)
 * into one ViewCardsBinding layout, together with a pull-to-refresh gesture and a flag for the
 * no-mean message. createHolder attaches each child to its part of the binding and collects the
 * child holders under the screen holder, then hooks up the refresh listener and an observer on the
 * flag. Setting showNoMeanMessage writes the shared observable, and the holder's observer turns
 * that into a visibility change. clear releases the four children in the same order.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.alert.AlertItem
import app.components.ActionBarItem
import app.refresh.RefreshHandler
import app.state.ObservableValue
import app.pager.HostActivity
import app.ui.LoaderItem
import app.ui.RecyclerListItem
import app.pager.BaseScreen3
import com.misavo.android.BaseActivity
import com.misavo.android.R
import com.misavo.android.databinding.ViewCardsBinding

class NoMeanMessageItem(
    override val visibilityListener: CardsVisibilityListener,
    val actionBar: ActionBarItem,
    val alert: AlertItem,
    val cardsList: RecyclerListItem,
    val loader: LoaderItem,
    val onPullToRefresh: RefreshHandler
) : BaseScreen3<ViewCardsBinding>(), CardsViewContract {

    /**
     * Starts false. The holder created later observes this value, so the message stays hidden
     * until showNoMeanMessage is set to true.
     */
    private val noMeanMessageState = ObservableValue(false)

    override var showNoMeanMessage: Boolean by noMeanMessageState

    override val layoutId: Int = R.layout.view_cards

    override val activityClass: Class<*>
        get() = BaseActivity::class.java

    override fun clear() {
        actionBar.clear()
        alert.clear()
        cardsList.clear()
        loader.clear()
    }

    override fun bindView(view: View): ViewCardsBinding {
        return ViewCardsBinding.bind(view)
    }

    override fun createBinding(inflater: LayoutInflater): ViewCardsBinding {
        // Inflated with no parent and not attached, so the caller decides where the root view
        // goes.
        return inflateBinding(inflater, null, false)
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ViewCardsBinding
    ): CardsViewHolder {
        val holder = CardsViewHolder(this, activity, fragment, binding)
        holder.children.add(actionBar.attach(activity, fragment, binding.actionBar))
        holder.children.add(alert.attach(activity, fragment, Unit))
        holder.children.add(cardsList.attach(activity, fragment, binding.cardsList))
        holder.children.add(loader.attach(activity, fragment, binding.loader.root))
        binding.refreshLayout.setOnRefreshListener { onPullToRefresh.onRefresh(holder) }
        holder.observe(noMeanMessageState) { holder.setNoMeanMessageVisible(it) }
        return holder
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attach: Boolean
    ): ViewCardsBinding {
        val binding = ViewCardsBinding.inflate(layoutInflater, group, attach)
        // The root view is tagged with this item's hash code
        binding.root.tag = hashCode()
        return binding
    }
}
