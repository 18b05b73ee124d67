package app.account

import app.factory.ServiceLocator
import app.gallery.StringResources
import app.richtext.DrawableSpec
import com.misavo.android.R

/*
 * What the account's wish-list page (WishlistScreen) reads for its stock-alerts section, under the names it reads
 * them by: the section's label and its see-all label (ServiceLocator.accountRepository.alerts()/alertsState()), the
 * icons of a product in the alerts and of one not in them (ServiceLocator.shopRepository.config()/state()), joined
 * in ProductListSection's order (label, see-all label, icon in list, icon not in list).
 */

/** The account's texts, as the wish-list page reads its alerts section's labels. */
val ServiceLocator.accountRepository: AlertsSectionTexts get() = AlertsSectionTexts(accountService)

/** The alerts section's icons. */
val ServiceLocator.shopRepository: AlertsSectionIcons get() = AlertsSectionIcons

class AlertsSectionTexts(private val strings: StringResources) {
    /** The section's label: the stock alerts' title. */
    fun alerts(): String = strings.stockAlertsTitle()

    /** The label of the section's see-all link. */
    fun alertsState(): String = strings.context.getString(R.string.account_wishlist_seeAllLabel)
}

object AlertsSectionIcons {
    /** A product in the alerts (its tap takes it out). */
    fun config() = DrawableSpec(R.drawable.ic_account_alert_set)

    /** A product not in the alerts (its tap puts it in). */
    fun state() = DrawableSpec(R.drawable.ic_account_alert_unset)

    /** A product in the wish list (the wish-list section: its tap takes it out). */
    fun wishListed() = DrawableSpec(R.drawable.ic_account_wishlist_set)

    /** A product not in the wish list (its tap puts it in). */
    fun notWishListed() = DrawableSpec(R.drawable.ic_account_wishlist_unset)
}
