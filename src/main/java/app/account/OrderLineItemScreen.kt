/*
 * Renders one order line into an OrderLineBinding. createHolder builds an OrderLineHolder,
 * attaches the nested button item to it, and then fills the text, visibility and image views from
 * the constructor values. The customization box and its edit button depend on whether
 * customization is present. The whole row forwards taps to onTap.
 */
package app.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.basket.CartArticleRow
import app.device.setClickAction
import app.device.setSafeOnClickListener
import app.ui.util.setTextOrHide
import di.setVisible
import app.forms.choice.ButtonItem
import app.gallery.load
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.OrderLineBinding

class OrderLineItemScreen(
    private val poshMarkButton: ButtonItem,
    private val quantityLabel: String?,
    private val customization: CartArticleRow.Customization?,
    private val name: String,
    private val onTap: () -> Unit,
    private val price: String?,
    private val quantity: String?,
    private val showSeparator: Boolean,
    private val caption: String?,
    private val imageUrl: String?,
): BaseItem<OrderLineBinding>(), PersonalInfosState.Item {
    override val layoutId: Int = 2131558763

    override fun bindView(view: View): OrderLineBinding {
        return OrderLineBinding.bind(view)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): OrderLineBinding {
        return OrderLineBinding.inflate(layoutInflater, group, attachToParent).apply {
            this.root.tag = this@OrderLineItemScreen.hashCode()
        }
    }

    override fun createHolder(
        activity: HostActivity,
        fragment: Fragment?,
        binding: OrderLineBinding
    ): BindingHolder<OrderLineBinding> {
        // The holder's items list receives the attached button, so it is tied to this holder.
        val holder: BindingHolder<OrderLineBinding> = OrderLineHolder(this, activity, fragment, binding)

        return holder.apply {
            items.add(poshMarkButton.attach(activity, fragment, binding.poshMarkButton))
            binding.quantityLabel.text = quantityLabel
            // The box is hidden when customization is null, and name and the edit button are then
            // left untouched.
            binding.boxCustomization.setVisible(customization != null)

            // When customization is present, name shows its label and the edit button calls its
            // onTapEdit.
            customization?.let { notNullCustomization ->
                binding.name.text = notNullCustomization.label

                binding.btnEditCustomization.setSafeOnClickListener(notNullCustomization.onTapEdit, true, 500L)
            }

            // The description view shows the name parameter; the name view is reserved for the
            // customization label.
            binding.description.text = name

            binding.root.setClickAction(onTap)

            // Price and quantity go through setTextOrHide, while quantityLabel and caption are
            // assigned directly even when null.
            binding.tvPrice.setTextOrHide(price)
            binding.tvQuantity.setTextOrHide(quantity)
            binding.separator.setVisible(showSeparator)
            binding.caption.text = caption

            // Loads imageUrl into the image view, passing null and 14 as the helper's other
            // arguments.
            binding.ivImage.load(imageUrl, null, 14)
        }
    }
}
