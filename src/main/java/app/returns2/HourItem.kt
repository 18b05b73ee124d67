/*
 * List item for one hour in a two-text row: it shows the hour and an optional zone label, and
 * sends taps to the popup controller. A selected flag held in a LiveDataDelegate is set through
 * setProgressVisible, and the holder route observes that flag so each change reaches the row.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.AboutRoute2
import app.dispatch2.ActionHandler
import app.livedata2.LiveDataDelegate
import app.pager.BaseItem
import app.pager.HostActivity
import app.screens.PopupController
import app.ui.binding.ItemTwoTextBinding
import com.misavo.android.R
import di.bindLabel
import di.setOnTap

class HourItem(
    private val hour: String,
    private val onTap: PopupController,
    private val zone: String?,
) : BaseItem<Any>(), ProgressView {
    // Kept as a field so the route can observe it.
    private val selectedState = LiveDataDelegate(initialValue = false)

    private var selected by selectedState

    override val layoutId get() = R.layout.item_two_text

    override fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): ItemTwoTextBinding {
        val view = inflater.inflate(R.layout.item_two_text, root, false)
        if (attachToRoot) {
            root!!.addView(view)
        }
        return ItemTwoTextBinding.bind(view).also { it.root.tag = hashCode() }
    }

    override fun bindView(view: View) = ItemTwoTextBinding.bind(view)

    /**
     * Maps the progress flag onto the selected state, and the route's observer then updates the
     * row.
     */
    override fun setProgressVisible(value: Boolean) {
        selected = value
    }

    override fun createHolder(
        activity: HostActivity,
        fragmentManager: Fragment?,
        boundItem: Any,
    ) = (boundItem as ItemTwoTextBinding).let { binding ->
        AboutRoute2(this, activity, fragmentManager, binding).apply {
            binding.titleText.text = hour

            binding.root.setOnTap(onTap)

            binding.tvZone.bindLabel(zone)

            // Handler kind 21 receives each change of the selected state; observation starts
            // inside createHolder, so it runs only once a holder exists.
            observe(selectedState, ActionHandler(21, this))
        }
    }
}
