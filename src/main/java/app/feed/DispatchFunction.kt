package app.feed

import android.view.View
import app.device.ContactActions
import app.dispatch2.openWhatsApp
import app.forms.choice.ButtonState
import app.pager.BindingHolder
import app.ui.binding.RadioOptionsBinding

/**
 * One-argument callbacks that the release build merged into one class: [kind] says which one runs on [target].
 * A text input's editor action is one (it gets the field's text). Each part writes the kinds its callers pass;
 * a kind nobody wrote yet throws.
 */
class DispatchFunction(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            // ButtonState: the keyboard's Done key on its field.
            0 -> (target as ButtonState).onEditorAction()
            // GiftCardScreen's WhatsApp signal (its holder, ShareActionPresenter): the conversation opens in WhatsApp.
            1 -> (value as screens.shop.GiftCardScreen.OpenWhatsAppData?)?.let {
                (target as ContactActions).openWhatsApp(it.phoneNumber, it.message)
            }
            // QuickShopItemState: the size chosen on a cross-sell card becomes the product's selected size.
            2 -> (target as screens.shop.QuickShopItemState).selectItem(value as com.misavo.models.shop.Item)
            // SaleCategoriesScreen: a category row hands its category on to the screen's opener.
            4 -> (target as (Any?) -> Any?)(value)
            // A shop-the-look card's holder (ShopTheLookItemVC): its infos, as they change, are shown.
            5 -> (target as screens.shop.AddressRepository).showInfos(value as screens.shop.ShopTheLookItem.Infos)
            // DeliveryModeHeaderItem's title: the part's name, then its count in the brand font (ReturnsScreenCallback,
            // a kind without a branch of its own).
            11 -> {
                val header = target as app.basket.DeliveryModeHeaderItem
                val scope = value as app.richtext.SpannedBuilder.SpanScope
                scope.append(app.factory.ServiceLocator.checkoutService.sectionTitle(header.mode))
                app.dispatch2.ReturnsScreenCallback(11, app.richtext.ClientUrl(com.misavo.android.R.font.brand_font), header).invoke(scope)
            }
            // GiftStep: the gift picked in its choice shows its image and may enable confirming.
            9 -> (target as checkout2.GiftStep).selectProduct(value as com.misavo.models.shop.Product)
            // GivingSection's thanks (its holder, LegalNoticeViewHolder): once a donation is made the thanks shows in place
            // of the amounts and the donate button.
            13 -> {
                val shown = value as Boolean
                val binding = (target as BindingHolder<*>).binding as RadioOptionsBinding
                binding.header.visibility = if (shown) View.VISIBLE else View.GONE
                binding.optionGroup.visibility = if (shown) View.GONE else View.VISIBLE
                binding.givingBtn.visibility = if (shown) View.GONE else View.VISIBLE
            }
            else -> throw IllegalArgumentException("DispatchFunction kind $kind")
        }
    }
}
