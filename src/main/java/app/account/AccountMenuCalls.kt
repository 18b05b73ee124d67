package app.account

import app.checkout.CheckoutService
import app.richtext.DrawableSpec
import com.misavo.android.R
import com.misavo.models.config.SiteUrls

/*
 * The account pages' parts under the names their callers use (s7b).
 */

/** The site's URLs, under the name the settings page (ParametersScreen) collects them by. */
val UserNameLoader.dispatcher: combinedata.Flow2 get() = userScope

/**
 * The account menu's "view" entry (AccountMenuItems.createViewItem): the first of the page's two system requests
 * (ListPageDelegate: onSuspend -> ActionDispatcher 10 -> the notification settings; the "open" entry's is the store
 * page), joined by their order.
 */
fun AccountScreenActions.open() = onSuspend()

/** The signed-out account menu's terms entry (LambdaDispatcher 12): the site's terms of sale page. */
val SiteUrls.termsUrl: String? get() = termsOfSale

/** The signed-out account menu's privacy entry (LambdaDispatcher 12): the site's privacy page. */
val SiteUrls.privacyUrl: String? get() = privacy

/** The signed-out account menu's contact, terms and privacy icons (LambdaDispatcher 12): placeholders (account_icons.xml). */
fun CheckoutService.contactIcon() = DrawableSpec(R.drawable.ic_account_contact)

fun CheckoutService.termsIcon() = DrawableSpec(R.drawable.ic_account_terms)

fun CheckoutService.privacyIcon() = DrawableSpec(R.drawable.ic_account_privacy)
