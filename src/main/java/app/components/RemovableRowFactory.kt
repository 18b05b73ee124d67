/*
 * A list item that shows a label with a remove button. It inflates or binds the row layout, wraps
 * the binding in a ParametersRoute holder, and connects the button to onTapRemove when the holder
 * is created.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.ParametersRoute
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.RemovableRowBinding
import di.setDebouncedClick

class RemovableRowFactory(
    val label: String,
    val onTapRemove: () -> Unit
) : BaseItem<Any?>(), FilterState {

    override val layoutId = 2131558498

    /** The layout the inflation below reads (= [layoutId]). */
    private val layoutRes: Int get() = layoutId

    override fun bindView(view: View): Any {
        return RemovableRowBinding.bind(view)
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any?): BindingHolder<*> {
        // The binding must be the RemovableRowBinding that bindView or inflateBinding returns, or
        // the cast throws ClassCastException; after the cast, the next lines use it as that type.
        val holder = ParametersRoute(this, activity, fragment, binding as RemovableRowBinding)
        binding.label.text = label
        // Only the remove button is clickable here, not the whole row.
        binding.btnRemove.setDebouncedClick(onTapRemove, true, 500L)
        return holder
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): Any {
        // container must be non-null when attachToParent is true, because the view is added by
        // hand after an unattached inflate.
        val rootView: View = layoutInflater.inflate(layoutRes, container, false)
        if (attachToParent) {
            container!!.addView(rootView)
        }
        return RemovableRowBinding.bind(rootView).apply {
            // The tag stores this item's hash code on the root view.
            rootView.tag = this@RemovableRowFactory.hashCode()
        }
    }
}
