/*
 * A read-only text list item. It inflates or binds the text-pair layout, wraps the binding in a
 * ParametersRoute holder, and writes text into the second text view when the holder is made.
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
import app.ui.binding.TextPairBinding

// read-only text row
class TextFactory (
    val text: String,
) : BaseItem<Any?>(), EmptyState {
    override val layoutId = 2131558905

    /** The layout the inflation below reads (= [layoutId]). */
    private val layoutRes: Int get() = layoutId

    override fun bindView(view: View): Any {
        return TextPairBinding.bind(view)
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any?): BindingHolder<*> {
        // The cast needs the TextPairBinding from bindView or inflateBinding, and any other type
        // throws ClassCastException.
        val holder = ParametersRoute(
            this,
            activity,
            fragment,
            binding as TextPairBinding
        )
        // Only secondText is filled here.
        binding.secondText.text = text
        return holder
    }


    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): Any {
        // container must be non-null when attachToParent is true, because the view is inflated
        // unattached and added by hand.
        val rootView: View = layoutInflater.inflate(layoutRes, container, false)
        if (attachToParent) {
            container!!.addView(rootView)
        }
        return TextPairBinding.bind(rootView).apply {
            // The tag stores this item's hash code on the root view.
            rootView.tag = this@TextFactory.hashCode()
        }
    }
}
