/*
 * List item that shows a date string as the title of a single-text card: it inflates or binds the
 * card layout, and its holder route writes the date into the title when created.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.OrderDetailsRoute
import app.pager.BaseItem
import app.pager.HostActivity
import app.ui.binding.SingleTextCardBinding
import com.misavo.android.R

class DateHeaderItem(
    private val date: String,
) : BaseItem<Any>(), ReturnsSettingsView {
    override val layoutId get() = R.layout.single_text_card

    override fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): SingleTextCardBinding {
        // The view is inflated without attaching, so attachToRoot alone decides attachment; root
        // must be non-null when attachToRoot is true, or the !! throws.
        val view = inflater.inflate(R.layout.single_text_card, root, false)
        if (attachToRoot) {
            root!!.addView(view)
        }
        return SingleTextCardBinding.bind(view).also { it.root.tag = hashCode() }
    }

    override fun bindView(view: View) = SingleTextCardBinding.bind(view)

    override fun createHolder(
        activity: HostActivity,
        fragmentManager: Fragment?,
        boundItem: Any,
    ) = (boundItem as SingleTextCardBinding).let { binding ->
        OrderDetailsRoute(this, activity, fragmentManager, binding).apply {
            binding.cardTitle.text = date
        }
    }
}
