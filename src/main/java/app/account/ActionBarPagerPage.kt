/*
 * Builds a page whose layout holds an action bar and a pager. Inflating the layout gives a binding
 * whose root is tagged with the page's hash code. createHolder returns a ProxyScreenB presenter
 * with one child holder for the action bar and then one for the pager. release frees only the
 * pager.
 */
package app.account

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.ActionBarVC
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.TabsProxy
import app.ui.binding.LinearBarBinding
import com.misavo.android.BaseActivity
import com.misavo.android.R

internal class ActionBarPagerPage(
    visibilityListener: ConnectedConfigModel,
    private val actionBar: ActionBarVC,
    private val pager: TabsProxy,
) : BaseScreen3<LinearBarBinding>(), ShippingRoute {

    override val layoutId: Int = R.layout.layout_action_bar_pager

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean,
    ): LinearBarBinding {
        // Passing group with attach set to false lets the inflater take layout params from group,
        // when it is not null, without adding the view, so the view is added at most once, just
        // below.
        val view = layoutInflater.inflate(layoutRes, group, false)
        if (attachToParent) {
            // A true attachToParent with a null group fails here with a NullPointerException.
            group!!.addView(view)
        }
        val binding = bindView(view)
        // The root is tagged with the identity of the page that inflated it.
        binding.root.setTag(hashCode())
        return binding
    }

    override fun bindView(view: View): LinearBarBinding {
        return LinearBarBinding.bind(view)
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: LinearBarBinding,
    ): ProxyScreenB {
        val presenter = ProxyScreenB(this, activity, fragment, binding)
        // The action bar's holder goes in first and the pager's second, and both get views from
        // this one binding.
        presenter.holders().add(actionBar.createHolder(activity, fragment, binding.actionBar))
        presenter.holders().add(pager.createHolder(activity, fragment, binding.pager))
        return presenter
    }

    override val activityClass: Class<out Activity> = BaseActivity::class.java

    /**
     * The ConnectedConfigModel from the constructor is exposed as the page's PausableHost, so it
     * must be a subtype of PausableHost.
     */
    override val visibilityListener: PausableHost = visibilityListener

    override fun release() {
        pager.release()
    }
}
