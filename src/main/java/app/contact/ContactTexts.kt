package app.contact

import app.gallery.StringResources
import com.misavo.android.R

/* The contact screens' texts that StringResources does not hold (values/account_strings.xml). */

/** The label before a cart product's price ("<label> : <price>", CartProductItem). */
fun StringResources.getAccountName(): String = context.getString(R.string.account_priceLabel)
fun StringResources.contactsTitle(): String = context.getString(R.string.account_contactsTitle)
fun StringResources.firstButtonLabel(): String = context.getString(R.string.account_firstButtonLabel)
fun StringResources.secondButtonLabel(): String = context.getString(R.string.account_secondButtonLabel)
fun StringResources.showMore(): String = context.getString(R.string.account_showMore)

/** "n item(s)": the plural form is chosen by [count], [value] is what the text shows. */
fun StringResources.quantityLabel(count: Int, value: Int): String =
    context.resources.getQuantityString(R.plurals.account_quantityLabel, count, value)
