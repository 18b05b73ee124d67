/*
 * Item delegate that hosts an input field inside a ContentFrameBinding. createHolder wraps the
 * binding in a MyOrdersRoute2 holder. It then passes the binding's inner input view to the
 * AutoCompleteProxy and keeps the returned TextFieldView holder among the row holder's children.
 * The proxy decides how the field itself is bound; this delegate only supplies the frame.
 */
package app.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.MyOrdersRoute2
import app.forms.choice.AutoCompleteProxy
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ContentFrameBinding
import textfield.TextFieldView

class InputItemDelegate(input: AutoCompleteProxy) : BaseItem<ContentFrameBinding>(), ItemDelegate {
    override val layoutId: Int = 2131558874

    /**
     * Each createHolder call invokes attachView on this proxy once.
     */
    val input: AutoCompleteProxy = input

    override fun bindView(view: View): ContentFrameBinding {
        return ContentFrameBinding.bind(view)
    }

    public override fun createHolder(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: ContentFrameBinding
    ): MyOrdersRoute2 {
        val holder: MyOrdersRoute2 =
            MyOrdersRoute2(
                this,
                activity,
                fragmentManager,
                binding
            )
        // binding.input, not the root, is the view handed to the proxy.
        val contentView: View = binding.input
        // The input's own holder is bound to the inner view and tracked as a child
        val findBindingHolder: BindingHolder<TextFieldView> =
            input.attachView(activity, fragmentManager, contentView)
        holder.children.add(findBindingHolder)
        return holder
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ContentFrameBinding {
        // The view is inflated unattached and added by hand when attachToRoot is true; parent must
        // then be non-null.
        val view: View = layoutInflater.inflate(2131558874, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        val contentFrameBinding: ContentFrameBinding = ContentFrameBinding.bind(view)
        val contentFrameBinding2: ContentFrameBinding = contentFrameBinding
        contentFrameBinding2.root.setTag(this.hashCode())
        return contentFrameBinding
    }
}
