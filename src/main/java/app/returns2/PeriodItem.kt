/*
 * Shows one return period as a list row. inflateBinding or bindView yields a
 * V2ItemReturnPeriodBinding. createHolder wraps that binding in a ScreenWrapper and writes the
 * period text into tvPeriod. The inflate path adds the view to its parent only when asked and tags
 * the root with this item's hash code.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.screens.ScreenWrapper
import app.ui.binding.V2ItemReturnPeriodBinding
import com.misavo.android.R

class PeriodItem(val period: String): BaseItem<Any>(), ReturnsNavView {

    override val layoutId = R.layout.v2_item_return_period

    override fun createHolder(activity: HostActivity,
                                 fragment: Fragment?, binding: Any): BindingHolder<*> {
        // The binding must be a V2ItemReturnPeriodBinding; other types throw ClassCastException.
        binding as V2ItemReturnPeriodBinding
        val screen = ScreenWrapper(this, activity, fragment, binding)
        binding.tvPeriod.text = period
        return screen
    }

    override fun bindView(view: View): Any {
        return V2ItemReturnPeriodBinding.bind(view)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): Any {
        // Attaching is done by hand and only when attachToRoot is true, which then needs a
        // non-null root.
        val view = layoutInflater.inflate(layoutId, root, false).apply {
            if (attachToRoot) {
                root!!.addView(this)
            }
        }
        return V2ItemReturnPeriodBinding.bind(view).apply {
            // The tag is this item's hash code, not the binding's.
            this.root.setTag(this@PeriodItem.hashCode())
        }
    }
}
