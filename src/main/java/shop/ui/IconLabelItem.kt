package shop.ui

import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.pager.ScreenPagerAdapter
import app.richtext.DrawableSpec
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.IconTextRowBinding

class IconLabelItem(
    private val icon: DrawableSpec?,
    private val labelText: String,
) : BaseItem<Any>(), LabelRowItem {

    override val layoutId: Int = 2131558534

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Any {
        // Inflated detached so the view is added at most once, by the explicit addView below and
        // only when asked.
        val view = layoutInflater.inflate(layoutId, parent, false)
        // When attachToParent is true, parent must be non-null or this throws.
        if (attachToParent) parent!!.addView(view)
        // The root view is tagged with this item's hash code
        return IconTextRowBinding.bind(view).apply { rootLayout.tag = this@IconLabelItem.hashCode() }
    }

    override fun bindView(view: View): Any {
        return IconTextRowBinding.bind(view)
    }

    override fun createHolder(activity: HostActivity, parentFragment: Fragment?, binding: Any): BindingHolder<*> {
        val rowBinding = binding as IconTextRowBinding
        val holder = ScreenPagerAdapter(this, activity, parentFragment, rowBinding)
        // With a null icon the image view is cleared, so it does not keep whatever image it already
        // had.
        if (icon != null) rowBinding.icon.setImageResource(icon.resId) else rowBinding.icon.setImageDrawable(null)
        rowBinding.label.text = labelText
        return holder
    }
}
