/*
 * Builds a list screen for a PromoCodesViewModel from three parts inflated from one layout: an
 * action bar, a recycler list and a loader. createHolder attaches each part to its area of the
 * binding and records it among the holder's children. release frees the same three parts before
 * the base release runs. The view model also acts as the visibility listener.
 */
package checkout2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.misavo.android.BaseActivity
import com.misavo.android.R
import app.components.ActionBarVC
import app.ui.binding.ListHeaderBinding
import app.pager.HostActivity
import app.pager.RecyclerScreen
import app.pager.BaseScreen3
import app.pager.PausableHost
import app.pager.VisibleScreen

class ListScreenProxy(
    private val screen: PromoCodesViewModel,
    private val actionBar: ActionBarVC,
    private val list: RecyclerScreen,
    private val loader: VisibleScreen
) : BaseScreen3<ListHeaderBinding>(), TunnelStateListener {

    override val activityClass = BaseActivity::class.java
    override val visibilityListener: PausableHost
        get() = screen
    override val layoutId: Int
        get() = R.layout.fragment_box_product_list

    override fun createHolder(
        activity: HostActivity,
        viewProvider: Fragment?,
        binding: ListHeaderBinding
    ): ListScreenHolder {
        val holder = ListScreenHolder(this, activity, viewProvider, binding)
        val header = binding.actionBar
        // Parts attach in the order action bar, list, empty-state area, the same order release
        // frees them.
        holder.children().add(actionBar.attach(activity, viewProvider, header))
        holder.children().add(list.attach(activity, viewProvider, binding.list))
        holder.children().add(loader.attach(activity, viewProvider, binding.emptyState.root))
        return holder
    }

    override fun bindView(view: View): ListHeaderBinding {
        return ListHeaderBinding.bind(view)
    }

    override fun createBinding(inflater: LayoutInflater): ListHeaderBinding {
        return inflateBinding(inflater, null, false)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ListHeaderBinding {
        // The view is always inflated unattached and is added by hand only when attachToRoot is
        // set. A null parent with attachToRoot true fails at the !! check.
        val root = inflater.inflate(layoutId, parent, false)
        if (attachToRoot) {
            parent!!.addView(root)
        }
        val binding = ListHeaderBinding.bind(root)
        // The root carries this proxy's hashCode as its tag.
        binding.root.setTag(hashCode())
        return binding
    }

    override fun release() {
        actionBar.release()
        list.release()
        loader.release()
        super.release()
    }
}
