package app.wishlist

import com.misavo.android.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.OrderListRoute
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.RootOnlyBinding2

/**
 * Item to put on the list that trigger an action once it's visible by UI
 *
 * @constructor
 */
class OnVisibleItem(private val onVisible: () -> Unit) : BaseItem<Any>(),
    SectionHeader {

    override val layoutId: Int
        get() = R.layout.root_only

    override fun bindView(view: View): Any = RootOnlyBinding2.bind(view)

    /**
     * Provide bind view holder for this item
     *
     * @param activity HostActivity
     * @param fragment Fragment?
     * @param binding RootOnlyBinding2
     * @return BindingHolder
     * */
    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BindingHolder<*> {
        // This cast fails unless the binding came from createBinding or inflateBinding of this
        // item.
        val holder = OrderListRoute(this, activity, fragment, binding as RootOnlyBinding2)
        // Runs on every bind, not only the first, so the callback can fire again when the row is
        // bound again.
        onVisible()
        return holder
    }

    /**
     * Inflate the layout and tag its root with this item
     * */
    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): Any {
        val itemBinding = RootOnlyBinding2.inflate(layoutInflater, group, attachToParent)
        // The root is tagged with this item's hash code, linking the inflated view to this item.
        itemBinding.root.tag = hashCode()
        return itemBinding
    }

}
