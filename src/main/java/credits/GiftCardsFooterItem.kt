/*
 * Describes the gift card list footer, a row inflated from a text and image layout and held by a
 * MyOrdersRoute2 holder.
 */
package credits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.MyOrdersRoute2
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.TextImageBinding

class GiftCardsFooterItem() : BaseItem<Any>(), GiftCardFooterContract {
    override val layoutId = 2131558732

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BindingHolder<*> {
        // The binding is typed Any here, so it must be the TextImageBinding made by inflateBinding
        // or bindView, otherwise the cast throws.
        return MyOrdersRoute2(this, activity, fragment, binding as TextImageBinding)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup?,
        attachRoot: Boolean
    ): Any {
        val binding = TextImageBinding.inflate(layoutInflater, root, attachRoot)
        binding.root.setTag(this.hashCode())
        return binding
    }

    override fun bindView(view: View): TextImageBinding {
        return TextImageBinding.bind(view)
    }
}
