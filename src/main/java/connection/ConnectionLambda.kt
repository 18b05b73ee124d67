package connection

import app.cart.BindingItem
import app.catalog.ProductBinder
import app.ui.binding.CheckBoxRowBinding
import app.databinding.DonationBinding
import app.databinding.ListScreenBinding
import app.databinding.ProductRowBinding
import app.databinding.ScrollScreenBinding
import app.ui.util.ButtonUtils
import di.ViewUtils
import app.pager.VisibilityView
import app.richtext.SpannedBuilder
import app.images.ImageLoader
import checkout2.AddressListHolder
import checkout2.SupportContract
import checkout2.SupportScreen
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Item
import com.misavo.models.shop.Variant
import screens.account.AccountContract
import screens.account.AccountScreen
import screens.content.ContentScreen
import screens.impact.ImpactContract
import screens.impact.ImpactScreen
import screens.search.SearchBox
import screens.shop.ProductDetailContract
import screens.shop.ProductDetailScreen
import screens.shop.ProductDetailViewModel
import screens.shop.ProductInfoContract
import screens.shop.ProductInfoScreen
import screens.shop.ProductListHolder
import screens.shop.ProductSummary
import screens.shop.ProductSummaryHolder
import screens.shop.PromoCodeScreen
import screens.shop.QuickShopScreen
import screens.shop.QuickShopSheet

// kind selects which of the merged callbacks runs on target.
class ConnectionLambda(val kind: Int, val target: Any?) : (Any?) -> Any? {
    /**
     * Each branch casts p1 and target to the types its kind expects, and a mismatched pair throws
     * ClassCastException. Branches with no return of their own yield Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { val s = p1 as String; ImageLoader.load((target as ConnectionScreenHolder).binding.imageView, s) }
            // true resumes the player view and restores autoPlay; false pauses it and stops
            // playback.
            1 -> { val b = p1 as Boolean; val v = target as VisibilityView; if (b) { v.isPaused = false; v.player.playerView.onResume(); v.player.setPlaying(v.autoPlay) } else { v.isPaused = true; v.player.playerView.onPause(); v.player.setPlaying(false) } }
            2 -> { val s = p1 as ProductInfoContract.OpenLink; (target as ProductInfoScreen).openLink(s.url) }
            3 -> { val s = p1 as ProductDetailContract.OpenUrl; (target as ProductDetailScreen).openUrl(s.url) }
            // The variant is set on a copied product before the views rebind. One item or none
            // marks the selector single-size; for example, 1 item gives true.
            4 -> { val p = p1 as Variant; val h = target as ProductDetailViewModel; h.product = h.product.copy(variant = p); val l: List<Item> = p.items; h.sizeSelector.setItems(l); h.sizeSelector.isSingleSize.set(p.items.size <= 1); ProductBinder.bind(h.productView, h.product); h.screen.render(ProductDetailViewModel.headerState(p)) }
            5 -> {
                val s = p1 as ProductSummary.Infos
                val u = (target as ProductSummaryHolder).binding as ProductRowBinding
                u.tvTitle.text = s.title
                ImageLoader.load(u.image, s.imageUrl)
                ButtonUtils.setTextOrHide(u.tvProductOldPrice, s.oldPrice)
                ButtonUtils.setTextOrHide(u.tvProductPrice, s.price)
                u.tvDescription.text = s.description
            }
            // A view is logged only for true and only while a product is loaded. The selected
            // variant falls back to the product's default.
            6 -> { val i = p1 as Boolean; if (i) { val x = target as QuickShopScreen; x.product?.let {
                val y = x.analytics()
                val w = x.selectionState
                val r = w.selectedVariant ?: it.defaultVariant
                y.onVariantViewed(r)
            }
            } }
            7 -> { val t = ((target as ProductListHolder).binding as ScrollScreenBinding).scrollView; t.u(-(t.scrollX), false, -(t.scrollY)) }
            8 -> { val s = p1 as String; (target as PromoCodeScreen).navigator.openUrl(s) }
            9 -> { val p = p1 as Variant; val g = target as QuickShopSheet
                // Without a loaded product the event is dropped. Otherwise the picker mirrors the
                // variant's items and selection.
                g.product?.let {
                    g.selectionListener.onVariantSelected(it, p, p.selectedItem)
                    val k = g.sizePicker
                    k.setItems(p.items)
                    k.setSelected(p.selectedItem)
                }
            }
            // Kinds 10 to 15 and 17 were library lambdas (Ktor's client, engine, OkHttp, basic-auth, CIO headers and
            // byte-channel callbacks, and kotlinx.coroutines' exception constructor) that the release build merged in
            // here; the libraries serve them and nothing of the app passes those kinds.
            16 -> {
                val c = p1 as Char
                val field = (target as SearchBox).searchField
                // c is appended to the current text, with null text treated as empty. A missing
                // field means no change.
                if (field != null) {
                    field.setText((field.text ?: "") + c)
                }
            }
            18 -> { val r = p1 as String; (target as ContentScreen).navigator.openUrl(r) }
            19 -> {
                val b = p1 as Boolean
                ViewUtils.setVisible(((target as AddressListHolder).binding as ListScreenBinding).emptyState.root, b)
            }
            20 -> { val dialog = p1 as SupportContract.ShowDialog
                (target as SupportScreen).showDialog(dialog.title, dialog.message, dialog.button)
            }
            21 -> {
                val b = p1 as Boolean
                val binding = (target as BindingItem<*>).binding as DonationBinding
                ViewUtils.setVisible(binding.donationContainer, b)
                // The toggle icon follows the same flag as the container's visibility.
                val icon = if (b) 2131231071 else 2131231069
                binding.donationToggleIcon.setImageResource(icon)
            }
            22 -> {
                val a = p1 as SpannedBuilder.SpanScope
                (target as ProductCartItem).ecard?.message?.let { a.append(it) }
            }
            23 -> {
                val g = p1 as AccountContract.OpenLink
                (target as AccountScreen).openLink(null)
                throw NullPointerException()
            }
            24 -> { val b = p1 as Boolean; ((target as BindingItem<*>).binding as CheckBoxRowBinding).checkbox.isChecked = b }
            else -> { val a = p1 as ImpactContract.OpenWebsite; (target as ImpactScreen).openUrl("https://www.partner.example/") }
        }
        return Unit
    }
}
