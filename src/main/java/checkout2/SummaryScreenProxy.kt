/*
 * Builds the summary screen for a StepDelivery from seven parts: an action bar, an input alert, a
 * bottom sheet, a command button, a recycler list, a loader and a BoxSummarySection. createHolder
 * attaches each part and adds it to the holder's children, and release frees all seven in that
 * same order before the base class release. Inflation always creates the view unattached, adds it
 * to the parent only on request, then binds it and tags its root with this proxy's hashCode.
 */
package checkout2

import app.ui.BottomSheet
import app.ui.InputAlertProxy
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.misavo.android.BaseActivity
import com.misavo.android.R
import app.components.ActionBarVC
import app.ui.binding.ListScreenBinding
import app.forms.choice.ButtonProxy
import app.pager.HostActivity
import app.pager.RecyclerScreen
import app.pager.BaseScreen3
import app.pager.PausableHost
import app.pager.VisibleScreen

class SummaryScreenProxy(
    private val screen: StepDelivery,
    private val actionBar: ActionBarVC,
    private val alert: InputAlertProxy,
    private val bottomSheet: BottomSheet,
    private val commandButton: ButtonProxy,
    private val list: RecyclerScreen,
    private val loader: VisibleScreen,
    private val summary: BoxSummarySection
) : BaseScreen3<ListScreenBinding>(), TunnelLoadListener {

    override val activityClass = BaseActivity::class.java
    override val visibilityListener: PausableHost
        get() = screen
    override val layoutId: Int
        get() = R.layout.fragment_box_product_summary

    override fun createHolder(
        activity: HostActivity,
        viewProvider: Fragment?,
        binding: ListScreenBinding
    ): SummaryScreenHolder {
        val holder = SummaryScreenHolder(this, activity, viewProvider, binding)
        val header = binding.actionBar
        holder.children().add(actionBar.attach(activity, viewProvider, header))
        // The alert and the bottom sheet receive Unit rather than a view from the binding, unlike
        // the other five parts.
        holder.children().add(alert.attach(activity, viewProvider, Unit))
        holder.children().add(bottomSheet.attach(activity, viewProvider, Unit))
        holder.children().add(commandButton.attach(activity, viewProvider, binding.commandButton))
        holder.children().add(list.attach(activity, viewProvider, binding.list))
        // The loader attaches to the content binding's root, while the list attaches to its own
        // list view.
        holder.children().add(loader.attach(activity, viewProvider, binding.contentBinding.root))
        holder.children().add(summary.attach(activity, viewProvider, binding.summary))
        return holder
    }

    override fun bindView(view: View): ListScreenBinding {
        return ListScreenBinding.bind(view)
    }

    override fun createBinding(inflater: LayoutInflater): ListScreenBinding {
        return inflateBinding(inflater, null, false)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ListScreenBinding {
        val root = inflater.inflate(layoutId, parent, false)
        if (attachToRoot) {
            // A null parent with attachToRoot true fails here at the !! check.
            parent!!.addView(root)
        }
        val binding = ListScreenBinding.bind(root)
        binding.root.setTag(hashCode())
        return binding
    }

    /**
     * Each part is released in its attach order, and the base release runs last, after all seven.
     */
    override fun release() {
        actionBar.release()
        alert.release()
        bottomSheet.release()
        commandButton.release()
        list.release()
        loader.release()
        summary.release()
        super.release()
    }
}
