/*
 * Shows a fixed text in the text pair layout: createHolder casts the binding, wraps it in a
 * WishlistEntryRequest holder and writes the label into the secondary text view.
 */
package cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.account.WishlistEntryRequest
import app.ui.binding.TextPairBinding

class TextLabelItem(private val label: String) : BaseItem<Any>(), TextBinder {
    @LayoutRes
    override val layoutId = 2131558842

    override fun createHolder(activity: HostActivity, fragmentManager: Fragment?, binding: Any): BindingHolder<*> {
        val binding = binding as TextPairBinding
        val holder: BindingHolder<*> = WishlistEntryRequest(this, activity, fragmentManager, binding)
        // Only the secondary text is set; the primary text keeps whatever the layout gives it.
        binding.secondaryText.text = label
        return holder
    }

    override fun bindView(view: View): Any = TextPairBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): Any {
        val binding = TextPairBinding.inflate(layoutInflater, group, attachToParent)
        // Tags the root with this item's hash code.
        binding.root.tag = hashCode()
        return binding
    }
}
