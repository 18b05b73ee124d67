/*
 * Item delegate for a row built on a ConstraintThreeTextBinding that sets no content. createHolder
 * just wraps the binding in an AboutRoute2, together with this delegate, the activity and the
 * optional fragment. Both bindView and inflateBinding go through ConstraintThreeTextBinding.bind,
 * so both paths produce the same binding type.
 */
package app.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.AboutRoute2
import app.pager.BaseItem
import app.pager.HostActivity
import app.ui.binding.ConstraintThreeTextBinding

class EmptyItemDelegate : BaseItem<ConstraintThreeTextBinding>(), EmptyDelegate {
    override val layoutId: Int = 2131558554

    override fun bindView(view: View): ConstraintThreeTextBinding {
        return ConstraintThreeTextBinding.bind(view)
    }

    override fun createHolder(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: ConstraintThreeTextBinding
    ): AboutRoute2 {
        val textView: ConstraintThreeTextBinding = binding
        return AboutRoute2(
            this,
            activity,
            fragmentManager,
            textView
        )
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ConstraintThreeTextBinding {
        // The view is inflated unattached; when attachToRoot is true it is added to parent by
        // hand, and parent must not be null.
        val view: View = layoutInflater.inflate(2131558554, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        val constraintThreeTextBinding: ConstraintThreeTextBinding = ConstraintThreeTextBinding.bind(
            view
        )
        val constraintThreeTextBinding2: ConstraintThreeTextBinding = constraintThreeTextBinding
        // The tag goes on rootView, set to this delegate's hashCode().
        constraintThreeTextBinding2.rootView.setTag(this.hashCode())
        return constraintThreeTextBinding
    }
}
