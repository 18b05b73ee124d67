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
            // The root is tagged with the item's hash so a view can be matched to the item that
            // inflated it.
            root.tag = this@ProductCardItem.hashCode()
        }
    }

    override fun createHolder(activity: HostActivity, fragment: Fragment?, binding: Any): BindingHolder<*> {
        binding as DetailScreenBinding
        val viewHolder = ProductCardViewHolder(this@ProductCardItem, activity, fragment, binding)
        // The card's views under the binding's field names (the binding lists them in the
        // alphabetical order of the card's view ids).
        val bottomText = binding.textAppVersion
        val btnAlertMe = binding.actionButton
        val btnInAnotherBasket = binding.cancelButton
        val btnQuickShop = binding.documentButton
        val btnSoonAvailable = binding.confirmButton
        val carousel = binding.nameDocumentHeader.root
        val leftText = binding.textBuildTime
        val rightText = binding.textInstallTime
        val topText = binding.textLastUpdated
        val tvEpuise = binding.textPackageName
        val tvName = binding.textPaddingBottom
        val tvNameCentered = binding.textPaddingTop
        val tvOldPrice = binding.textScreenSize
        val tvPrice = binding.textTotalStorage
        val unavailableVoile = binding.viewHeaderDivider
        val wishlistButton = binding.footerBar

        // The bottom sheet holder binds to no view, so Unit is passed. The snack bar anchors on
        // the card root.
        viewHolder.children().add(this.bottomSheet.createHolder(activity, fragment, Unit))
        viewHolder.children().add(this.carousel.attach(activity, fragment, carousel))
        viewHolder.children().add(this.snackBar.createHolder(activity, fragment, binding.root))
        viewHolder.children().add(this.wishlistButton.createHolder(activity, fragment, wishlistButton))

        ViewUtils.setVisible(unavailableVoile, this.unavailable)

        // A basket hint needs the item to be available. The block below hides it again when the
        // item is not.
        ViewUtils.setVisible(btnInAnotherBasket, viewHolder.proxy.isAvailable && this.inAnotherBasket)
        // The one overlay color is applied to all four sides, including sides whose label is
        // hidden.
        this.labels?.color?.let { color ->
            leftText.setTextColor(Color.parseColor(color))
            rightText.setTextColor(Color.parseColor(color))
            topText.setTextColor(Color.parseColor(color))
            bottomText.setTextColor(Color.parseColor(color))
        }
        ButtonUtils.setTextOrHide(leftText, this.labels?.labelLeft)
        ButtonUtils.setTextOrHide(rightText, this.labels?.labelRight)
        ButtonUtils.setTextOrHide(topText, this.labels?.labelTop)
        ButtonUtils.setTextOrHide(bottomText, this.labels?.labelBottom)

        tvName.text = this.name
        tvNameCentered.text = this.name

        tvOldPrice.let { label->
            ButtonUtils.setTextOrHide(label, this.oldPrice)
            // Strike-through is set even when the old price is hidden, so it is already in place
            // whenever text appears.
            ButtonUtils.setStrikeThrough(label, true)
        }
        ViewUtils.setDebouncedClick(btnAlertMe, this.alertMe)
        if (!viewHolder.proxy.isAvailable) {
            ViewUtils.setVisible(btnQuickShop, false)
            ViewUtils.setVisible(btnInAnotherBasket, false)
            ViewUtils.setVisible(btnSoonAvailable, false)
        } else {
            ViewUtils.setDebouncedClick(btnQuickShop, this.quickShopAction)
            // Both hint buttons trigger quick shop after a 500 ms delay. The quick shop button
            // fires at once.
            ViewUtils.setDebouncedClick(btnInAnotherBasket, this.quickShopAction, true, 500L)
            ViewUtils.setDebouncedClick(btnSoonAvailable, this.quickShopAction, true, 500L)
        }
        val price = tvPrice
        ButtonUtils.setTextOrHide(price, this.price)
        // This runs after the availability block and sets the final visibility of the
        // soon-available button.
        ViewUtils.setVisible(btnSoonAvailable, if (viewHolder.proxy.isAvailable && this.soonAvailable) true else false)
        // Exactly one of the two name views is shown.
        ViewUtils.setVisible(tvName, !this.centeredName)
        ViewUtils.setVisible(tvNameCentered, this.centeredName)
        ViewUtils.setVisible(tvEpuise, this.soldOut)
        return viewHolder
    }
}
