/*
 * Builds the address picker dialog from R.layout.dialog_addresses through a RecyclerButtonBinding.
 * createHolder wraps that binding in an AddressesHolder and attaches the list screen and the
 * loader as its children, each on its own part of the layout. It also wires the add-address and
 * menu buttons to the two actions. Nothing is attached until createHolder runs, and release hands
 * cleanup back to each child screen.
 */
package checkout2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.misavo.android.BaseActivity
import com.misavo.android.R
import app.ui.binding.RecyclerButtonBinding
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.RecyclerScreen
import app.pager.VisibleScreen
import app.lookbook.ActionLambda
import ui.savedstate.ActionRunner
import di.ViewUtils

/**
 * Address picker with a list and a loader. release must release both views attached in
 * createPresenter.
 */
class AddressesScreen(
    override val visibilityListener: AddressSelectViewModel,
    private val addressesList: RecyclerScreen,
    private val loader: VisibleScreen,
    private val onNewAddressTap: ActionRunner,
    private val onTapClose: ActionLambda,
) : BaseScreen3<RecyclerButtonBinding>(),
    TunnelSubscriber {
    override val layoutId: Int = R.layout.dialog_addresses

    override fun release() {
        addressesList.release()
        loader.release()
    }

    override fun bindView(view: View): RecyclerButtonBinding {
        return RecyclerButtonBinding.bind(view)
    }

    override val activityClass: Class<BaseActivity> get() {
        return BaseActivity::class.java
    }


    override fun createBinding(inflater: LayoutInflater): RecyclerButtonBinding {
        return inflateBinding(inflater, null, false)
    }

    override fun createHolder(
        activity: HostActivity,
        fm: Fragment?,
        binding: RecyclerButtonBinding,
    ): AddressesHolder {
        // Each child is attached to a view of this binding, the list to recyclerView and the
        // loader to the empty layout's root, and is kept in the holder's children.
        return AddressesHolder(this, activity, fm, binding).apply {
            children().add(addressesList.attach(activity, fm, binding.recyclerView))
            children().add(loader.attach(activity, fm, binding.emptyLayout.root))

            // Both buttons get the same 500L interval, so add-address and close share one debounce
            // setting.
            ViewUtils.setDebouncedClick(binding.actionButton, onNewAddressTap, true, 500L)
            ViewUtils.setDebouncedClick(binding.menuButton, onTapClose, true, 500L)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean,
    ): RecyclerButtonBinding {
        // The view is always inflated unattached and added by hand only when asked, so root must
        // be non-null whenever attachToRoot is true or root!! throws; createBinding passes null
        // and false and never takes that branch.
        val view = inflater.inflate(layoutId, root, false).apply {
            if (attachToRoot) root!!.addView(this)
        }
        // The root view is tagged with this screen's hashCode, which ties the inflated view to
        // this screen instance.
        return RecyclerButtonBinding.bind(view)
            .also { it.root.tag = hashCode() }
    }
}
