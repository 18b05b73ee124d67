/*
 * Renders one product card from values computed beforehand. createHolder binds a
 * DetailScreenBinding and attaches the bottom sheet, carousel, snack bar and wishlist button
 * holders as children of a ProductCardViewHolder. It then sets the text, visibility and click
 * action of each view from this item's fields. Visibility of the quick-shop buttons goes through
 * viewHolder.proxy.isAvailable, and that proxy is this item.
 */
package app.product.card

import com.misavo.android.R

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.components.ListItem
import app.components.WishListButtonRow
import app.lookbook.ViewModelAction
import app.pager.BaseItem
import app.pager.BindingHolder
import app.pager.HostActivity
import app.screens.ActionInvoker
import app.ui.BottomSheet
import app.ui.SnackBar
import app.ui.binding.DetailScreenBinding
import views.ButtonUtils
import views.ViewUtils

class ProductCardItem(val bottomSheet: BottomSheet,
                      val carousel: ListItem,
                      val snackBar: SnackBar,
                      val wishlistButton: WishListButtonRow,
                      val isAvailable: Boolean,
                      val unavailable: Boolean,
                      val inAnotherBasket: Boolean,
                      val labels: ProductLabels.LabelOverlay?,
                      val name: String,
                      val oldPrice: String?,
                      val alertMe: ViewModelAction?,
                      val quickShopAction: ActionInvoker?,
                      val price: String?,
                      val soonAvailable: Boolean,
                      val centeredName: Boolean,
                      val soldOut: Boolean
): BaseItem<Any>(), ProductLabels {

    override val layoutId get() = R.layout.product_card_layout

    override fun bindView(view: View): DetailScreenBinding {
        return DetailScreenBinding.bind(view)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): DetailScreenBinding {
        return DetailScreenBinding.inflate(layoutInflater, parent, attachToRoot).apply {
            root.tag = this@ProductCardItem.hashCode()
        }
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
        // A binding of any other type fails this cast with a ClassCastException before any child
        // holder is made.
        binding as DetailScreenBinding
        val viewHolder = ProductCardViewHolder(this@ProductCardItem, activity, fragment, binding)

        // The bottom sheet receives Unit rather than a view, and the snack bar is given the card's
        // root view.
        viewHolder.children.add(this.bottomSheet.createHolder(activity, fragment, Unit))
        viewHolder.children().add(this.carousel.attach(activity, fragment, binding.carousel))
        viewHolder.children.add(this.snackBar.createHolder(activity, fragment, binding.root))
        viewHolder.children.add(this.wishlistButton.createHolder(activity, fragment, binding.wishlistButton))

        ViewUtils.setVisible(binding.unavailableVoile, this.unavailable)

        ViewUtils.setVisible(binding.btnInAnotherBasket, viewHolder.proxy.isAvailable && this.inAnotherBasket)
        // The colour is set only when labels is non-null, and it is applied to all four texts even
        // if some of them have no label; Color.parseColor throws IllegalArgumentException on a
        // string it cannot parse.
        this.labels?.color?.let { color ->
            binding.leftText.setTextColor(Color.parseColor(color))
            binding.rightText.setTextColor(Color.parseColor(color))
            binding.topText.setTextColor(Color.parseColor(color))
            binding.bottomText.setTextColor(Color.parseColor(color))
        }
        // When labels is null, each of the four texts receives null.
        ButtonUtils.setTextOrHide(binding.leftText, this.labels?.labelLeft)
        ButtonUtils.setTextOrHide(binding.rightText, this.labels?.labelRight)
        ButtonUtils.setTextOrHide(binding.topText, this.labels?.labelTop)
        ButtonUtils.setTextOrHide(binding.bottomText, this.labels?.labelBottom)

        // Both name views always get the name; lines further down show exactly one of them, chosen
        // by centeredName.
        binding.tvName.text = this.name
        binding.tvNameCentered.text = this.name

        binding.tvOldPrice.let { label->
            ButtonUtils.setTextOrHide(label, this.oldPrice)
            // Strike-through is applied whether or not an old price exists.
            ButtonUtils.setStrikeThrough(label, true)
        }
        ViewUtils.bindAction(binding.btnAlertMe, this.alertMe)
        // The alert-me action is bound in both branches. An unavailable card hides its three
        // purchase buttons and binds no action to them.
        if (!viewHolder.proxy.isAvailable) {
            ViewUtils.setVisible(binding.btnQuickShop, false)
            ViewUtils.setVisible(binding.btnInAnotherBasket, false)
            ViewUtils.setVisible(binding.btnSoonAvailable, false)
        } else {
            ViewUtils.bindAction(binding.btnQuickShop, this.quickShopAction)
            // The in-another-basket and soon-available buttons run the same quickShopAction as the
            // quick-shop button, but through the delayed binding with 500L.
            ViewUtils.bindDelayedAction(binding.btnInAnotherBasket, this.quickShopAction, true, 500L)
            ViewUtils.bindDelayedAction(binding.btnSoonAvailable, this.quickShopAction, true, 500L)
        }
        val price = binding.tvPrice
        ButtonUtils.setTextOrHide(price, this.price)
        // A card must be both available and soonAvailable; for example, isAvailable false hides
        // the button even when soonAvailable is true.
        ViewUtils.setVisible(binding.btnSoonAvailable, if (viewHolder.proxy.isAvailable && this.soonAvailable) true else false)
        ViewUtils.setVisible(binding.tvName, !this.centeredName)
        ViewUtils.setVisible(binding.tvNameCentered, this.centeredName)
        // The sold-out text depends only on soldOut and ignores isAvailable.
        ViewUtils.setVisible(binding.tvEpuise, this.soldOut)
        return viewHolder
    }
}
