/*
 * Gives the account screens' texts as extensions on StringResources. Each function or property
 * looks up one string through the resources' context at the moment it is called, so a text follows
 * that context's current configuration and nothing is cached. Functions and properties do the same
 * work and differ only in how callers read them. The property getters below repeat the lookup on
 * every access.
 */
package app.account

import app.gallery.StringResources
import com.misavo.android.R

/*
 * The account screens' texts that StringResources (ServiceLocator.accountService / config /
 * cartService) does not hold, read from values/account_strings.xml like its own members.
 */

fun StringResources.addressesTitle(): String = context.getString(R.string.account_addressesTitle)
fun StringResources.behindTitle(): String = context.getString(R.string.account_behindTitle)
/**
 * The format string comes back unfilled, and the caller supplies whatever it formats.
 */
fun StringResources.cancelDateFormat(): String = context.getString(R.string.account_cancelDateFormat)
/** The settings page's sign-out confirmation (the other version's texts.confirmationMessage). */
fun StringResources.confirmationMessage(): String = context.getString(R.string.account_confirmationMessage)
/**
 * Like the other format strings here, it is returned raw for the caller to fill.
 */
fun StringResources.creditFormat(): String = context.getString(R.string.account_creditFormat)
fun StringResources.firstTabTitle(): String = context.getString(R.string.account_firstTabTitle)
fun StringResources.globalInvitationsLabel(): String = context.getString(R.string.account_globalInvitationsLabel)
fun StringResources.lesComposantesLabel(): String = context.getString(R.string.account_lesComposantesLabel)
fun StringResources.letterLabel(): String = context.getString(R.string.account_letterLabel)
/**
 * Paired with yesLabel below. Both are plain lookups, and nothing here chooses between them.
 */
fun StringResources.noLabel(): String = context.getString(R.string.account_noLabel)
/**
 * AccountMenuPage reads this as a menu row title through ServiceLocator.accountService, as it does
 * addressesTitle and parametersTitle.
 */
fun StringResources.notificationsTitle(): String = context.getString(R.string.account_notificationsTitle)
fun StringResources.openItemTitle(): String = context.getString(R.string.account_openItemTitle)
/**
 * Returned unfilled, as cancelDateFormat is.
 */
fun StringResources.orderDateFormat(): String = context.getString(R.string.account_orderDateFormat)
fun StringResources.ordersTabTitle(): String = context.getString(R.string.account_ordersTabTitle)
fun StringResources.otherBrandLabel(): String = context.getString(R.string.account_otherBrandLabel)
fun StringResources.ourAddressesTitle(): String = context.getString(R.string.account_ourAddressesTitle)
fun StringResources.parametersTitle(): String = context.getString(R.string.account_parametersTitle)
fun StringResources.petitMisavoLabel(): String = context.getString(R.string.account_petitMisavoLabel)
fun StringResources.returnsTabTitle(): String = context.getString(R.string.account_returnsTabTitle)
fun StringResources.smsLabel(): String = context.getString(R.string.account_smsLabel)
fun StringResources.termsOfSaleTitle(): String = context.getString(R.string.account_termsOfSaleTitle)
fun StringResources.trackingLabel(): String = context.getString(R.string.account_trackingLabel)
/** The notifications page's validate button. */
fun StringResources.validateChoicesLabel(): String = context.getString(R.string.account_validateChoicesLabel)
fun StringResources.viewItemTitle(): String = context.getString(R.string.account_viewItemTitle)
fun StringResources.yesLabel(): String = context.getString(R.string.account_yesLabel)

/* The order lines' labels, read as properties. */
val StringResources.colorPrefix: String get() = context.getString(R.string.account_colorPrefix)
/**
 * Each prefix is returned on its own, and joining it to a value is the caller's work.
 */
val StringResources.customPrefix: String get() = context.getString(R.string.account_customPrefix)
val StringResources.freeLabel: String get() = context.getString(R.string.account_freeLabel)
val StringResources.headerTitle: String get() = context.getString(R.string.account_headerTitle)
/**
 * The order status labels are only looked up here; which one an order shows is decided by the
 * caller.
 */
val StringResources.orderDeliveredLabel: String get() = context.getString(R.string.account_orderDeliveredLabel)
val StringResources.orderPreparingLabel: String get() = context.getString(R.string.account_orderPreparingLabel)
val StringResources.orderProcessingLabel: String get() = context.getString(R.string.account_orderProcessingLabel)
val StringResources.orderShippedLabel: String get() = context.getString(R.string.account_orderShippedLabel)
val StringResources.quantityPrefix: String get() = context.getString(R.string.account_quantityPrefix)
/**
 * Like the other prefixes, it is returned on its own, with nothing appended.
 */
val StringResources.sizePrefix: String get() = context.getString(R.string.account_sizePrefix)
