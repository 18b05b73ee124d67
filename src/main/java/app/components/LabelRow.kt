/*
 * A plain text row. inflateBinding inflates constraint_text_alt and tags the root with the item's
 * hashCode. createHolder wraps the binding in a ScreenViewModelFactory holder and writes label
 * into textView. Because label is fixed at construction, every holder created shows the same text.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ConstraintTextAltBinding
import app.components.LabelText as LabelState
import app.wishlist.ScreenViewModelFactory
import com.misavo.android.R

class LabelRow(
    override val label: String
) : BaseItem<ConstraintTextAltBinding>(), LabelState {

    override val layoutId: Int = R.layout.constraint_text_alt

    override fun inflateBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): ConstraintTextAltBinding {
        // The view is inflated detached and added to the parent only when attachToParent asks for
        // it, so it is never attached twice.
        val view = layoutInflater.inflate(R.layout.constraint_text_alt, parent, false)
        if (attachToParent) parent?.addView(view)
        val binding = ConstraintTextAltBinding.bind(view)
        binding.root.setTag(this.hashCode())
        return binding
    }

    /**
     * Reuses an existing view; no tag is set on this path.
     */
    override fun bindView(view: View): ConstraintTextAltBinding = ConstraintTextAltBinding.bind(view)

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: ConstraintTextAltBinding
    ): BindingHolder<ConstraintTextAltBinding> {
        // The text is written after the holder is built, once for each createHolder call.
        val holder = ScreenViewModelFactory(this, activity, fragment, binding)
        binding.textView.text = label
        return holder
    }
}
