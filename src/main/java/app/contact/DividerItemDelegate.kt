/*
 * Item delegate for a single-text row that carries no data of its own. The view is one TextView
 * wrapped in SingleTextBinding3. createHolder only wraps that binding in a ParametersRoute,
 * together with this delegate, the activity and the optional fragment.
 */
package app.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.account.ParametersRoute
import app.pager.BaseItem
import app.pager.HostActivity
import app.ui.binding.SingleTextBinding3

class DividerItemDelegate : BaseItem<SingleTextBinding3>(), DividerDelegate {
    override val layoutId: Int = 2131558931

    override fun bindView(view: View): SingleTextBinding3 {
        // The root view must be a TextView, or the cast throws ClassCastException.
        return SingleTextBinding3(view as TextView)
    }

    override fun createHolder(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: SingleTextBinding3
    ): ParametersRoute {
        val singleTextBinding: SingleTextBinding3 = binding
        return ParametersRoute(
            this,
            activity,
            fragmentManager,
            singleTextBinding
        )
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): SingleTextBinding3 {
        // The view is inflated unattached and added to parent by hand when attachToRoot is set; a
        // null parent then fails at the !!.
        val view: View = layoutInflater.inflate(2131558931, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        val singleTextBinding: SingleTextBinding3 = SingleTextBinding3(view as TextView)
        singleTextBinding.root.setTag(this.hashCode())
        return singleTextBinding
    }
}
