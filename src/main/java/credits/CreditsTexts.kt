/*
 * Gift-card form texts read from Android string resources through StringResources' context,
 * looking the string up again on each call.
 */
package credits

import app.gallery.StringResources
import com.misavo.android.R

/* The gift-card form's texts that StringResources does not hold (values/account_strings.xml). */

fun StringResources.amountLabel(): String = context.getString(R.string.account_amountLabel)
fun StringResources.amountPlaceholder(): String = context.getString(R.string.account_amountPlaceholder)
fun StringResources.cardNumberLabel(): String = context.getString(R.string.account_cardNumberLabel)
fun StringResources.cardNumberPlaceholder(): String = context.getString(R.string.account_cardNumberPlaceholder)
/**
 * Returned as the raw format pattern, with no arguments applied here.
 */
fun StringResources.verifyMessageFormat(): String = context.getString(R.string.account_verifyMessageFormat)
