/*
 * Describes one return row in a list: every displayed value (amount, date, item count, number,
 * refund method, price, image URL) is fixed at construction, and createHolder copies them into an
 * ItemDetailBinding each time a holder is made. The row also hosts a cancel-return button and a
 * step indicator as child holders, and its root receives the optional click action.
 */
package app.returns2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.StepIndicatorItem
import app.forms.choice.ButtonProxy
import app.image.ImageLoader
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.ItemDetailBinding
import app.utils.ViewUtils

class ReturnItemHolder(
    private val cancelReturnButton: ButtonProxy,
    private val stepper: StepIndicatorItem,
    private val amount: String,
    private val date: String,
    private val nbItems: String,
    private val number: String,
    private val clickListener: ActionLambda?,
    private val refundMethod: String,
    private val price: String?,
    private val imageUrl: String?
) : BaseItem<ItemDetailBinding>(), ItemBinder {
    // layout resource id
    override val layoutId: Int = 2131558857

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemDetailBinding {
        // Inflated unattached and added to the parent only on request; a null parent with
        // attachToParent true throws, and the root is tagged with this item's hash code.
        val view = layoutInflater.inflate(layoutRes, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        val binding = ItemDetailBinding.bind(view)
        binding.root.tag = hashCode()
        return binding
    }

    override fun createHolder(
        activity: HostActivity,
        hostFragment: Fragment?,
        binding: ItemDetailBinding
    ): BindingHolder<*> {
        return BindingHolder(this, activity, hostFragment, binding).apply {
            children += cancelReturnButton.createHolderFor(
                activity,
                hostFragment,
                binding.cancelReturnButton
            )
            children() += stepper.attach(
                activity,
                hostFragment,
                binding.stepper
            )
            binding.titleText.text = amount
            binding.captionText.text = date
            binding.valueText.text = nbItems
            binding.subtitleText.text = number
            ViewUtils.setAction(binding.root, clickListener)
            binding.labelText.text = refundMethod
            // price may be null, which leaves the footer with no text.
            binding.footerText.text = price
            // imageUrl may be null as well; it is passed through to ImageLoader without a check.
            ImageLoader.loadImage(binding.ivItem, imageUrl, null, 14)
        }
    }

    override fun bindView(view: View): ItemDetailBinding {
        return ItemDetailBinding.bind(view)
    }
}
