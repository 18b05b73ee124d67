/*
 * Hosts one RecyclerScreen in a dual_list layout: inflation or binding wraps the root
 * RecyclerView, and createHolder builds a MyOrdersRoute presenter and attaches the screen to the
 * binding's firstList as its only child.
 */
package app.checkout.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.account.MyOrdersRoute
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.RecyclerScreen
import app.ui.binding.DualListBinding
import com.misavo.android.R

class RecyclerListItem(
    private val list: RecyclerScreen
) : BaseItem<Any>(), RecyclerItemSpec {
    override val layoutId: Int
        get() {
            return R.layout.dual_list
        }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BindingHolder<*> {
        // This cast shadows the parameter and throws ClassCastException for a binding not made by
        // this item.
        val binding = binding as DualListBinding
        val presenter = MyOrdersRoute(
            element = this,
            activity = activity,
            fragment = fragment,
            binding = binding
        )
        presenter.children().add(
            element = list.attach(
                activity,
                fragment,
                binding.firstList
            )
        )
        return presenter
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): Any {
        val view = layoutInflater.inflate(layoutId, container, false)
        if (attachToParent) {
            container!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root must be a RecyclerView; the same view goes to DualListBinding twice,
        // as the list and as the root, and is tagged with this item's hashCode.
        val binding = DualListBinding(view as RecyclerView, view)
        view.tag = hashCode()
        return binding
    }

    /**
     * Unlike inflateBinding, sets no tag.
     */
    override fun bindView(view: View): Any {
        return DualListBinding(view as RecyclerView, view)
    }
}
