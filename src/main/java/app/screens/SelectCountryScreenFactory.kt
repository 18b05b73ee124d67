/*
 * Describes the country-selection screen: its layout, how its binding is made, and the holder that
 * wires sub-components into it. The account view model acts as both the visibility listener and
 * the pausable host. Inflation yields a header-frame binding whose root is tagged with this
 * factory's hash code. createHolder attaches the action bar, the bottom sheet and the content to
 * their slots, collecting each result in the holder's list.
 */
package app.screens

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.components.ActionBarVC
import app.pager.BaseScreen3
import app.pager.HostActivity
import app.pager.PausableHost
import app.pager.ScreenContent
import app.ui.BottomSheet
import app.ui.binding.LinearHeaderFrameBinding
import com.misavo.android.BaseActivity

class SelectCountryScreenFactory(
    override val visibilityListener: AccountViewModel,
    val actionBar: ActionBarVC,
    val bottomSheet: BottomSheet,
    val content: ScreenContent,
) : BaseScreen3<LinearHeaderFrameBinding>(), EditAddressContract {
    // layout resource of this screen
    override val layoutId: Int = 2131558441
    override fun bindView(view: View): LinearHeaderFrameBinding {
        return LinearHeaderFrameBinding.bind(view)
    }

    /**
     * Reset is passed entirely to the content component.
     */
    override fun reset() {
        content.reset()
    }

    override val activityClass: Class<*> = BaseActivity::class.java
    override val pausableHost: PausableHost = visibilityListener
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return inflate(inflater, null, false)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): LinearHeaderFrameBinding {
        // The view is inflated unattached and added by hand only when asked. attachToParent with a
        // null container fails on the non-null assertion.
        val view: View = layoutInflater.inflate(layoutId, container, false)
        if (attachToParent) container!!.addView(view)
        val binding: LinearHeaderFrameBinding = LinearHeaderFrameBinding.bind(view)
        binding.root.tag = this.hashCode()
        return binding
    }

    override fun createHolder(
        activity: HostActivity,
        parent: Fragment?,
        binding: LinearHeaderFrameBinding
    ): SelectCountryScreen {
        return SelectCountryScreen(this, activity, parent, binding).apply {
            // Each attach result goes into holders. The bottom sheet receives Unit where the
            // others receive a binding view.
            holders += actionBar.attachTo(activity, parent, binding.actionBar)
            holders += bottomSheet.attachTo(activity, parent, Unit)
            holders += content.attachTo(
                holder = activity,
                parent = parent,
                frame = binding.content
            )
        }
    }
}
