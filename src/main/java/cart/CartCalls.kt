package cart

import app.checkout.CheckoutService
import app.deeplink.DateFormatter
import app.deeplink.UriCallbackTask
import app.factory.ServiceLocator
import app.factory.UiFactory
import app.forms.choice.ButtonProxy
import app.forms.choice.StoreConfig
import app.time.ArticlePrice
import com.misavo.models.cart.Credit
import com.misavo.models.cart.PromoCode

// The names the cart's rows call: the checkout texts, the UiFactory makers of their rows (each builds the row
// class of this package), and the model and formatter members under the rows' names.

/** A voucher or credit row (VoucherItem). */
internal fun UiFactory.createVoucherRow(
    amount: String?,
    code: String,
    expiration: String?,
    onTap: () -> Unit,
    positive: Boolean,
    type: String
): VoucherItem = VoucherItem(amount, code, expiration, onTap, positive, type)

/** A row holding one button (ButtonItem). */
internal fun UiFactory.createButtonRow(button: ButtonProxy): ButtonItem = ButtonItem(button)

/** A label row (TextLabelItem). */
internal fun UiFactory.createLabelRow(label: String): TextLabelItem = TextLabelItem(label)

/** The button beside its code input (ButtonWithInputItem, the factory's promo code input item). */
internal fun UiFactory.createLocaleSwitcher(button: ButtonProxy, input: app.forms.choice.InputItem): ButtonWithInputItem =
    ButtonWithInputItem(button, input)

/** A button whose tap runs a merged callback (ActionItem's UriCallbackTask). */
internal fun StoreConfig(text: String?, onClick: UriCallbackTask): StoreConfig = StoreConfig(text, null, null) { onClick() }

/** The credit's currency (its ISO code). */
internal val Credit.currency: String get() = isoCurrency

/** A promo code's code is its name. */
internal val PromoCode.code: String get() = name

/** The credits' dates, as the checkout shows them. */
internal fun DateFormatter(): DateFormatter = DateFormatter("dd/MM/yyyy")

internal fun DateFormatter.format(date: ArticlePrice): String = format2(date)

/** Runs the button's tap as a tap on its view would (VerificationCodeItem's Done key on the code input). */
internal fun StoreConfig.performClick() {
    proxy.onTapDelegate.data?.invoke()
}
