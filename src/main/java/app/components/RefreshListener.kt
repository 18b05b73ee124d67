package app.components

import android.os.Bundle
import app.pager.BindingHolder
import java.lang.reflect.Constructor
import io.ktor.client.engine.okhttp.OkHttpConfig
import app.returns2.AddressViewModelFactory
// Kind 7's scope is the span builder's (SpannedText.SpanScope in this file is app.richtext.SpannedBuilder.SpanScope).
import app.richtext.SpannedBuilder as SpannedText
import di.ViewUtils
import app.ui.binding.ScrollListBinding
import app.ui.binding.ThreeColumnBinding
import app.basket.SpanFormatter
import com.misavo.models.cart.ProductCartItem
import com.misavo.models.shop.Variant
import screens.shop.GiftCardScreen
import screens.shop.MessageDialogFragment

/**
 * Runs one of several callbacks, chosen by [kind], on the captured [target].
 */
class RefreshListener(val kind: Int, val target: Any) : (Any?) -> Any? {
    /**
     * Picks the branch by kind, then casts value and target to the types that branch expects. A
     * mismatched pair throws ClassCastException. Most branches return Unit, but kind 2 returns a
     * Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null value leaves the row as it is. True hides the root and false shows it.
                val hidden = value as Boolean?
                val holder: BindingHolder<*> = target as AddressViewModelFactory
                if (hidden != null) {
                    val root = (holder.binding as ThreeColumnBinding).root
                    ViewUtils.setVisible(root, !hidden)
                }
                Unit
            }
            // A basket part header's count (DeliveryModeHeaderItem, ShopCallback 13): its units, after two spaces.
            18 -> {
                val scope = value as SpannedText.SpanScope
                val quantity = (target as app.basket.DeliveryModeHeaderItem).position
                scope.append("  (" + app.factory.ServiceLocator.strings.formatQuantity(quantity, quantity) + ")")
                Unit
            }
            // The e-card page's preview (GiftCardScreen's previsualize signal, on the page's holder).
            6 -> {
                val data = value as GiftCardScreen.PrevisualizeData
                val dest = data.dest
                val view: BindingHolder<*> = target as BindingHolder<*>
                val exp = data.exp
                val amount = data.amount
                val message = data.message
                // The values go in as fragment arguments, so they survive the dialog fragment
                // being recreated.
                val dialog = MessageDialogFragment()
                val bundle = Bundle()
                bundle.putString("DEST", dest)
                bundle.putString("EXP", exp)
                bundle.putString("AMOUT", amount)
                bundle.putString("MESSAGE", message)
                dialog.arguments = bundle
                dialog.isCancelable = true
                dialog.show(view.fragmentManager(), "PREVISUALIZE")
                Unit
            }
            7 -> {
                val scope = value as SpannedText.SpanScope
                scope.append((target as Variant).label.toString())
                Unit
            }
            // The shop page's filters list shows while the flag is true (ShopViewBase's showFilters, on its holder).
            9 -> {
                val binding = (target as BindingHolder<*>).binding as ScrollListBinding
                ViewUtils.setVisible(binding.filtersList, value as Boolean)
                Unit
            }
            // A cart line's e-card recipient (CartItemRow): its e-mail, nothing when the line has none.
            19 -> SpanFormatter(target as ProductCartItem, 0).invoke(value as SpannedText.SpanScope)
            // The chosen entry goes to the target's selection handler (PhoneNumberInputGroup's country choice).
            20 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(value)
            }
            // Kinds 10, 11, 12 and 14 (library callbacks) stand in RefreshListenerMovedKinds.kt.
            else -> {
                // Fallback for any other kind: a null value throws, and the result of the target
                // Function0 is returned.
                value!!
                (target as Function0<*>).invoke()
            }
        }
    }
}
