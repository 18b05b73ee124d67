/*
 * A title row from text_title_layout. It inflates or binds the binding and passes it to an
 * OrderDetailsRoute holder. No text is set here.
 */
package app.wishlist

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.OrderDetailsRoute
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.TextTitleLayoutBinding

class TitleSection() : BaseItem<Any>(), AccountScope {

    override val layoutId get() = R.layout.text_title_layout
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, forInflater: Boolean) =
        TextTitleLayoutBinding.inflate(inflater, container, forInflater).also { it.root.tag = hashCode() }

    override fun bindView(view: View) = TextTitleLayoutBinding.bind(view)

    override fun createHolder(activity: HostActivity, parent: Fragment?, binding: Any): BindingHolder<*> {
        // The untyped binding is cast here, so any other binding type throws ClassCastException.
        binding as TextTitleLayoutBinding
        return OrderDetailsRoute(this, activity, parent, binding)
    }
}
