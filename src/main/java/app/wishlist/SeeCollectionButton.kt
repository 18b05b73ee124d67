/*
 * A one-button row from the button_row layout. createHolder wraps the binding in a MyOrdersRoute2
 * holder. It also wires the button's click to the given loader factory through the debounced click
 * helper.
 */
package app.wishlist

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.MyOrdersRoute2
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ButtonRowBinding
import di.ViewUtils
import io.buffers.ListLoaderFactory

class SeeCollectionButton(val onTapToSeeCollection: ListLoaderFactory) : BaseItem<Any>(), ModelScope {

    override val layoutId get() = R.layout.button_row
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, forInflater: Boolean) =
        ButtonRowBinding.inflate(inflater, container, forInflater).also { it.root.tag = hashCode() }

    override fun bindView(view: View) = ButtonRowBinding.bind(view)

    override fun createHolder(activity: HostActivity, parent: Fragment?, binding: Any): BindingHolder<*> {
        // The untyped binding is cast here, so any other binding type throws ClassCastException.
        binding as ButtonRowBinding
        return MyOrdersRoute2(this, activity, parent, binding).apply {
            binding.btnToSeeCollection.let {
                // The helper gets the same arguments as the see-all button in ProductsSection:
                // true and 500 ms.
                ViewUtils.setDebouncedClick(it, onTapToSeeCollection, true, 500L)
            }
        }
    }
}
