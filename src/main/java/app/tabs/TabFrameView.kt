package app.tabs

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.ScreenBinder
import app.ui.binding.TabFrameBinding
import com.misavo.android.R

/**
 * The view of a [TabsNavigator]: [frame] shows the selected tab's screen in the container, and each tab that has a
 * view of its own (a tab button made by the factory) is inflated into the bar, in order.
 */
class TabFrameView(
    val frame: ScreenBinder,
    val tabs: List<*>
) : BaseItem<TabFrameBinding>(), TabsNavigator {

    override val layoutId: Int
        get() = R.layout.tab_frame

    override fun bindView(view: View): TabFrameBinding = TabFrameBinding.bind(view)

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: TabFrameBinding): BindingHolder<*> {
        val holder = BindingHolder(this, activity, fragment, binding)
        holder.children.add(frame.attach(activity, fragment, binding.container))
        binding.bar.removeAllViews()
        tabs.filterIsInstance<BaseItem<*>>().forEach { tab ->
            val tabBinding = tab.inflateBinding(activity.layoutInflater, binding.bar, false)
            val tabView = (tabBinding as? ViewBinding)?.root ?: tabBinding as View
            // Every button takes an equal share of the bar.
            binding.bar.addView(tabView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            @Suppress("UNCHECKED_CAST")
            holder.children.add((tab as BaseItem<Any?>).createHolder(activity, fragment, tabBinding))
        }
        return holder
    }
}

/** The same view, under the names its users give it (the address form's bottom navigation, the factory's cast). */
typealias TabBar = TabFrameView
typealias BottomNavImpl = TabFrameView
