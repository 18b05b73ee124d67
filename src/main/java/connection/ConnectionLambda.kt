package connection

import app.cart.BindingItem
import app.databinding.DonationBinding
import app.ui.binding.ListScreenBinding2
import di.ViewUtils
import app.pager.VisibilityView
import app.richtext.SpannedBuilder
import app.images.ImageLoader
import checkout2.AddressListHolder
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Variant
import screens.account.AccountContract
import screens.account.AccountScreen
import screens.content.ContentScreen
import screens.impact.ImpactContract
import screens.impact.ImpactScreen
import screens.shop.ProductInfoContract
import screens.shop.ProductInfoScreen
import screens.shop.PromoCodeScreen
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
            // Kinds 3 to 7, 16, 20 and 24 (targets not in the tree; no caller passes them) stand in ConnectionLambdaMovedKinds.kt.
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
            18 -> { val r = p1 as String; (target as ContentScreen).navigator.openUrl(r) }
            19 -> {
                val b = p1 as Boolean
                ViewUtils.setVisible(((target as AddressListHolder).binding as ListScreenBinding2).emptyState.root, b)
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
                (target as ProductCartItem).ecardProperty?.message?.let { a.append(it) }
            }
            23 -> {
                val g = p1 as AccountContract.OpenLink
                (target as AccountScreen).openLink(null)
                throw NullPointerException()
            }
            else -> { val a = p1 as ImpactContract.OpenWebsite; (target as ImpactScreen).openUrl("https://www.partner.example/") }
        }
        return Unit
    }
}
