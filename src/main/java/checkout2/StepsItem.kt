/*
 * A pager item that shows the checkout steps in one text view, with the whole steps list passed to
 * setSpannedText. inflateBinding or bindView produces a SingleTextBinding6. createHolder then
 * casts the binding to that type and fills the text inside the holder.
 */
package checkout2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pager.BaseItem
import app.pager.HostActivity
import app.richtext.setSpannedText
import app.ui.binding.SingleTextBinding6
import app.wishlist.ScreenViewModelFactory
import com.misavo.android.R

class StepsItem(
    val steps:ArrayList<Any>,
)
    :BaseItem<Any>()
    ,TunnelListener
{
    // viewBinding must be this item's SingleTextBinding6, or the cast throws.
    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        viewBinding: Any
    ) = (viewBinding as SingleTextBinding6).run {
        ScreenViewModelFactory(
            this@StepsItem,
            activity,
            fragment,
            this
        ).also {
            tvSteps.setSpannedText(steps)
        }
    }

    override val layoutId = R.layout.single_text_layout_6

    override fun bindView(view: View) = SingleTextBinding6.bind(view)

    // This repeats the layout id instead of reading layoutId, so both must change together.
    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) = layoutInflater.inflate(R.layout.single_text_layout_6, parent, false)
        .run {
            // When attachToRoot is true, parent must be non-null or the !! throws.
            if (attachToRoot) {parent!!.addView(this)}
            SingleTextBinding6.bind(this).also {
                it.root.tag = this@StepsItem.hashCode()
            }
        }
}
