package app.components

import app.basket.SpanFormatter
import app.pager.BindingHolder
import app.richtext.SpannedBuilder
import app.ui.binding.ScrollListBinding
import com.misavo.models.cart.ProductCartItem
import di.ViewUtils

/**
 * One-argument callbacks that the release build merged into one class: [kind] says which one runs on [target].
 * Callers pass kinds 9 (ShopFragment's filters visibility), 19 (a cart row's e-card line) and 20
 * (PhoneNumberInputGroup's country choice); GiftCardScreen's previsualize signal (kind 6) is RefreshListener's.
 */
class ActionHandler(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The shop page's filters list shows while the flag is true.
            9 -> {
                val binding = (target as BindingHolder<*>).binding as ScrollListBinding
                ViewUtils.setVisible(binding.filtersList, value as Boolean)
            }
            // The e-card recipient's e-mail of a cart line (nothing when the line has none).
            19 -> SpanFormatter(target as ProductCartItem, 0).invoke(value as SpannedBuilder.SpanScope)
            // The chosen entry goes to the group's selection handler.
            20 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Unit).invoke(value)
            }
            else -> throw IllegalArgumentException("ActionHandler kind $kind")
        }
    }
}
