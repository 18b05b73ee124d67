/*
 * Shows one order summary as a list item with a row tap and an optional tracking button.
 * createHolder fills a ButtonImageBinding from the constructor values and returns its holder;
 * inflateBinding or bindView supplies that binding.
 */
package app.account

import com.misavo.android.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.images.ImageLoader
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ButtonImageBinding
import app.views.TypeConvertersStd
import app.views.ViewUtils

class OrderSummaryItem(
    private val amount: String,
    private val date: String,
    private val header: String?,
    private val itemCount: String,
    private val orderNumber: String,
    private val onTap: Sd.n_2,
    private val status: String,
    private val tracking: TrackingView.TrackingItemContainer.Tracking?,
    private val imageUrl: String?
) : BaseItem<Any>(), RefreshListener.ConnectActionOrEmailTrySendCodeState {
    override val layoutId = R.layout.resources_action_list_item

    override fun createHolder(activity: HostActivity, fragment: androidx.fragment.app.Fragment?, rawBinding: Any): BindingHolder<*> {
        val binding = rawBinding as ButtonImageBinding
        val holder = OrderDetailsRoute2(this, activity, fragment, binding)

        binding.labelOne.text = amount
        binding.labelTwo.text = date
        // The header is optional; setOptionalText receives it as is, null included.
        TypeConvertersStd.setOptionalText(binding.labelThree, header)
        binding.labelFour.text = itemCount
        binding.labelFive.text = orderNumber
        // The row tap uses the overload without explicit debounce arguments, unlike the tracking
        // button.
        ViewUtils.setDebouncedClick(binding.rootLayout, onTap)

        binding.labelSix.text = status
        // With no tracking, the button gets null text and a null tap task and is hidden; with
        // tracking it shows the label and runs its task, debounced at 500 ms.
        binding.actionButton.text = tracking?.label
        ViewUtils.setDebouncedClick(binding.actionButton, tracking?.onTap, true, 500L)
        ViewUtils.setVisible(binding.actionButton, tracking != null)

        ImageLoader.load(binding.itemImage, imageUrl, null, 14)
        return holder
    }

    override fun bindView(view: View): Any = ButtonImageBinding.bind(view)

    override fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): Any {
        // The view is attached by hand only when requested, and rootLayout is then tagged with
        // this item's hash code.
        val view = layoutInflater.inflate(layoutId, group, false)
        if (attachToParent) {
            group!!.addView(view)
        }
        val binding = ButtonImageBinding.bind(view)
        val integer: Int = hashCode()
        binding.rootLayout.setTag(integer)
        return binding
    }
}
