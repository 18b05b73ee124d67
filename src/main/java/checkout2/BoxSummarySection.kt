package checkout2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.HostActivity
import app.pager.BindingHolder
import app.ui.binding.LinearTextBinding3
import app.wishlist.ScreenViewModelFactory
import app.richtext.SpannedText
import app.richtext.setSpannedText
import com.misavo.R

/**
 * Section wrapping a nested Box of summary items, with tax-free infos and a visibility flag bound
 * through live data.
 */
class BoxSummarySection(val boxSummaryItems: BaseItem<*>) : BaseItem<Any>(), GiftListView {
    /**
     * Starts as null, and visible starts as false, until setItems or setVisible assigns them.
     */
    private var infosTaxFree: List<SpannedText>? by LiveDataDelegate(null)
    // Own setter name so it does not clash with setVisible below.
    @set:JvmName("updateVisible")
    private var visible: Boolean by LiveDataDelegate(false)

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: Any
    ): BindingHolder<*> {
        val h = ScreenViewModelFactory(this, activity, fragment, binding as LinearTextBinding3)
        // Attach the nested summary items box to its container.
        val manager = binding.boxSummaryItems
        // The nested box is attached into the binding's boxSummaryItems container and tracked as a
        // child holder.
        val sub = boxSummaryItems.attach(activity, fragment, manager)
        h.children().add(sub)
        // What the two observers below do with each value: the tax-free infos fill the section's text, the flag shows
        // or hides the whole section.
        fun setWebPages(infos: List<SpannedText>?) {
            binding.statusText2.setSpannedText(infos.orEmpty())
        }
        fun setCurrentPage(visible: Boolean) {
            binding.root.visibility = if (visible) View.VISIBLE else View.GONE
        }
        // Refresh the tax-free infos when they change.
        h.observe(::infosTaxFree, ::setWebPages)
        // Follow the visibility flag.
        h.observe(::visible, ::setCurrentPage)
        return h
    }

    override fun release() {}

    override val layoutId = R.layout.view_sectioned_box

    override fun bindView(view: View): Any = LinearTextBinding3.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attach: Boolean): Any {
        // Inflated without attaching, so the view is added only when attach is true; group must
        // then be non-null.
        val view = layoutInflater.inflate(R.layout.view_sectioned_box, group, false)
        if (attach) {
            group!!.addView(view)
        }
        val binding = LinearTextBinding3.bind(view)
        // The root view is tagged with this item's hash code.
        binding.root.tag = hashCode()
        return binding
    }

    override fun setItems(items: ArrayList<SpannedText>) {
        infosTaxFree = items
    }

    override fun setVisible(value: Boolean) {
        visible = value
    }
}
