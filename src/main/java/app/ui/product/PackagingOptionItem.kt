/*
 * Shows a single, possibly null line of text as a pager row. The text is set once when the holder
 * is created, and nothing updates it later.
 */
package app.ui.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import databinding.LayoutTextRowBinding
import app.pager.BaseItem
import pager.BindingHolder
import app.pager.HostActivity
import app.pager.ScreenPagerAdapter

/**
 * A pager item that displays a single line of text.
 */
class PackagingOptionItem(
    val label: String?
) : BaseItem<LayoutTextRowBinding>(), PackagingItem {
    override val layoutId = 2131558649

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: LayoutTextRowBinding): BindingHolder<*> {
        val holder = ScreenPagerAdapter(this, activity, fragment, binding)

        // A null label leaves the TextView empty.
        binding.mTextView.text = label
        return holder
    }

    override fun bindView(view: View) = LayoutTextRowBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LayoutTextRowBinding {
        // Parent is passed only so that layout params resolve. The view is added by hand when
        // attachToParent is true, and the root is tagged with this item's hash code.
        val view = layoutInflater.inflate(2131558649, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = LayoutTextRowBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }
}
