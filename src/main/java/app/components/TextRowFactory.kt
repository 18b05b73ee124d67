/*
 * A plain list item built on a single-view layout. It inflates or binds that layout and wraps the
 * binding in a WishlistEntryRequest holder. When a style is given, it tints the root view's
 * background with it.
 */
package app.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.WishlistEntryRequest
import app.deeplink.setBackgroundTint
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.richtext.ColorResSpec
import app.ui.binding.SingleViewBinding

// a simple row whose root view takes the given style, if any
class TextRowFactory(
    val style: ColorResSpec?
) : BaseItem<Any?>(), ProfileState {
    override val layoutId = 2131558885

    /** The layout the inflation below reads (= [layoutId]). */
    private val layoutRes: Int get() = layoutId

    override fun bindView(view: View): Any {
        val binding = SingleViewBinding.bind(view)
        return binding
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any?): BindingHolder<*> {
        // The cast needs the SingleViewBinding returned by bindView or inflateBinding.
        val singleViewBinding = binding as SingleViewBinding
        val holder = WishlistEntryRequest(
            this,
            activity,
            fragment,
            singleViewBinding
        )
        // A null style leaves the background as the layout defines it, and the tint is set only
        // once, when the holder is created.
        style?.let { singleViewBinding.root.setBackgroundTint(it) }
        return holder
    }


    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): Any {
        // The view is inflated unattached and added by hand, so container must be non-null when
        // attachToParent is true.
        val rootView = layoutInflater.inflate(layoutRes, container, false)
        if (attachToParent) {
            container!!.addView(rootView)
        }
        return SingleViewBinding.bind(rootView).apply {
            // The tag records this item's hash code on the root view.
            rootView.tag = this@TextRowFactory.hashCode()
        }
    }
}
