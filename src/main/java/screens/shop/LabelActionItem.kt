/*
 * Shows one label in a constraint_text row and runs onTap when the row is tapped. inflateBinding
 * or bindView builds the binding, and createHolder sets the label's text and the row's click on
 * it.
 */
package screens.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.screens.WebCallbackAction
import app.ui.binding.ConstraintTextBinding
import com.misavo.android.R

/**
 * A tappable list row showing one label (constraint_text layout, as LabelItemDelegate); a tap on the row runs
 * onTap. Built by UiComponentFactory.createLabelActionItem.
 */
class LabelActionItem(val label: String, val onTap: WebCallbackAction) : BaseItem<ConstraintTextBinding>() {

    override val layoutId: Int = R.layout.constraint_text

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: ConstraintTextBinding): BindingHolder<*> {
        val holder = BindingHolder(this, activity, fragment, binding)
        binding.textView.text = label
        binding.root.setOnClickListener { onTap.invoke() }
        return holder
    }

    override fun bindView(view: View): ConstraintTextBinding = ConstraintTextBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): ConstraintTextBinding {
        // Inflating with attach false returns the row itself rather than the parent, so it can be
        // bound; it is added to the group by hand only when asked.
        val view = layoutInflater.inflate(R.layout.constraint_text, group, false)
        if (attachToParent) {
            // Throws when attachToParent is true but no group is given.
            group!!.addView(view)
        }
        val binding = ConstraintTextBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }
}
