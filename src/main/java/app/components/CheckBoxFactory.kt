/*
 * A checkbox list item. It inflates or binds the checkbox layout and wraps the binding in a
 * CheckBoxHolder. The checked state lives in a LiveDataDelegate that the holder observes, so
 * setChecked reaches the view. A tap on the whole row runs onTap through an ActionRunner that
 * carries the holder.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.screens.ActionRunner
import app.ui.ActionCallback
import app.ui.binding.CheckBoxBinding
import di.setDebouncedClick

// a checked state has an onChecked action and updatable presentation (checkBox)
class CheckBoxFactory(
    val label: String,
    val onTap: ActionCallback,
    initialCheckedState: Boolean,
) : BaseItem<Any?>(), Checkable {

    override val layoutId = 2131558497

    /** The layout the inflation below reads (= [layoutId]). */
    private val layoutRes: Int get() = layoutId

    /**
     * This is the single store of the checked state: isChecked reads its data, setChecked writes
     * it, and the observer in createHolder copies each change onto the checkbox.
     */
    val checkedState = LiveDataDelegate(initialCheckedState)

    override fun isChecked(): Boolean = checkedState.data

    override fun setChecked(b: Boolean) = checkedState.setValue(b)

    override fun bindView(view: View): Any {
        val binding = CheckBoxBinding.bind(view)
        return binding
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any?): BindingHolder<*> {
        val checkBoxBinding = binding as CheckBoxBinding
        val holder =
            CheckBoxHolder(
                this,
                activity,
                fragment,
                checkBoxBinding
            )

        checkBoxBinding.checkBox.text = label
        // The click goes on the root view, so a tap anywhere on the row runs the action, not only
        // a tap on the box.
        checkBoxBinding.root.setDebouncedClick(ActionRunner(5, holder, onTap), false, 0L)

        // the checked state is shown on the checkbox whenever it changes
        holder.observe(checkedState) {
            // The !! relies on the state never holding null, which holds while it starts from the
            // non-null initialCheckedState and is set only through setChecked.
            holder.binding.checkBox.isChecked = it!!
        }
        return holder
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): Any {
        // The view is inflated unattached and added by hand only on request, so container must be
        // non-null whenever attachToParent is true.
        val rootView: View = layoutInflater.inflate(layoutRes, container, false)
        if (attachToParent) {
            container!!.addView(rootView)
        }
        return CheckBoxBinding.bind(rootView).apply {
            // The root is tagged with this item's hash code, which ties the inflated view to the
            // item that made it.
            rootView.tag = this@CheckBoxFactory.hashCode()
        }
    }
}
