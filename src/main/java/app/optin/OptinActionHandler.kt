package app.optin

import android.graphics.Color
import app.customisation.CustomizePreview
import app.customisation.ViewHolderWrapper
import app.device.ContactActions
import app.pager.BindingHolder
import app.ui.binding.RecyclerListBinding
import screens.shop.GiftCardScreen
import screens.shop.ProductDetailScreen

/**
 * Runs one of several event observers, chosen by [kind], against [target] (the holder whose screen emitted the
 * event), with the event's data.
 *
 * Callers pass kinds 1 (GiftCardScreen's pdf-from-file signal), 3 (ProductDetailScreen's WhatsApp event), 6
 * (CustomizePreviewItem's colour), 11 (GiftStep), 13 (BasketListItem's hidden signal) and 15 (ContactScreen's
 * pdf-from-file flow). Kinds 1, 3, 6, 11 and 13 are written (11 answers a Boolean, so the class answers Any?);
 * 15 (whose event carries no file, and nothing emits it) is not: a caller passing it gets the exception of the
 * fall-through branch.
 */
class OptinActionHandler(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

    override fun invoke(data: Any?): Any? {
        return when (kind) {
            // The product page's WhatsApp link (the event carries the link as its phoneNumber) opens in WhatsApp.
            3 -> {
                val event = data as ProductDetailScreen.OpenWhatsAppData
                (target as ContactActions).openWhatsApp(event.phoneNumber)
            }
            // The e-card page's pdf (a file made on the device) goes to the share sheet under its chooser title.
            1 -> (data as GiftCardScreen.OpenPdfFromFileData?)?.let { event ->
                (target as ContactActions).shareFile(event.file, event.chooserTitle)
            }
            // The customisation preview's colour tints its text; no colour leaves the text as it is.
            6 -> (data as CustomizePreview.Color?)?.let { color ->
                (target as ViewHolderWrapper).binding.text.setTextColor(Color.rgb(color.r, color.g, color.b))
            }
            // The basket's wish-list rail (BasketListItem's refresh, after a product of the rail was added): its list
            // redraws its rows.
            13 -> ((target as BindingHolder<*>).binding as RecyclerListBinding).list.adapter?.notifyDataSetChanged()
            // The gift step's choice (GiftStep's StaticChoiceProxy): an article can be chosen when its selected
            // item is flagged selected, as for confirming.
            11 -> (target as checkout2.GiftStep).isSelectable(data as com.misavo.models.shop.Product)
            else -> throw IllegalArgumentException("OptinActionHandler has no kind $kind")
        }
    }
}
