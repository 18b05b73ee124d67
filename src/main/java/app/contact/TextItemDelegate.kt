/*
 * Item delegate that shows a label in a TwoTextBinding built from one TextView root. createHolder
 * wraps the binding in a ScreenPagerAdapter holder and writes the label into secondaryText.
 */
package app.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.HostActivity
import app.pager.ScreenPagerAdapter
import app.ui.binding.TwoTextBinding

class TextItemDelegate(label: String) : BaseItem<TwoTextBinding>(), TextDelegate {
    override val layoutId: Int = 2131558929

    val label: String = label

    override fun bindView(view: View): TwoTextBinding {
        // The same view is passed twice, so the root must be a TextView or the cast throws
        // ClassCastException.
        return TwoTextBinding(
            view as TextView,
            view
        )
    }

    override fun createHolder(
        activity: HostActivity,
        fragmentManager: Fragment?,
        binding: TwoTextBinding
    ): ScreenPagerAdapter {
        val holder: ScreenPagerAdapter =
            ScreenPagerAdapter(
                this,
                activity,
                fragmentManager,
                binding
            )
        // The label is written on every holder creation, so each holder made from this delegate
        // shows its text.
        val text: String = label
        binding.secondaryText.setText(text)
        return holder
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): TwoTextBinding {
        // The view is inflated unattached and added to parent by hand when attachToRoot is true;
        // parent must then be non-null.
        val view: View = layoutInflater.inflate(2131558929, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        val twoTextBinding: TwoTextBinding = TwoTextBinding(
            view as TextView,
            view
        )
        twoTextBinding.root.setTag(this.hashCode())
        return twoTextBinding
    }
}
