package app.dispatch2

import app.time.ArticlePrice
import com.misavo.models.cart.EcardProperty
import com.misavo.models.shop.OrderProductItem

/*
 * The returned e-card's send date (LambdaDispatcher kind 17) reads the order line's e-card and its date by the
 * release build's names: ecard = ecardProperty, sendDate = sendAt, and R8's c() on kotlinx-datetime's Instant is
 * toEpochMilliseconds.
 */

internal val OrderProductItem.ecard: EcardProperty? get() = ecardProperty

internal val EcardProperty.sendDate: ArticlePrice? get() = sendAt

internal fun ArticlePrice.c(): Long = toEpochMilliseconds()

/** The label before an order's e-card line (string ecardLabel). */
internal fun app.gallery.StringResources.ecardLabel(): String = context.getString(com.misavo.android.R.string.ecardLabel)

/** An e-card's label on its order line: its receiver, by name, else by e-mail; null without either. */
internal val EcardProperty.label: String?
    get() = listOfNotNull(receiverFirstname, receiverLastname).joinToString(" ").ifBlank { null } ?: receiverEmail
