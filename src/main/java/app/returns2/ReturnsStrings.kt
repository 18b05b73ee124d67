package app.returns2

import app.gallery.StringResources
import com.misavo.android.R

/*
 * The texts of the returns screens, read from their string resources (values/returns_strings.xml, one resource named
 * after each member) through the app's StringResources (ServiceLocator.accountService / strings / cartService).
 */

fun StringResources.createReturnTitle(): String = context.getString(R.string.createReturnTitle)
fun StringResources.selectOrderStepTitle(): String = context.getString(R.string.selectOrderStepTitle)
fun StringResources.selectProductsStepTitle(): String = context.getString(R.string.selectProductsStepTitle)
fun StringResources.returnModeStepTitle(): String = context.getString(R.string.returnModeStepTitle)
fun StringResources.confirmationStepTitle(): String = context.getString(R.string.confirmationStepTitle)
fun StringResources.selectProductsTitle(): String = context.getString(R.string.selectProductsTitle)
fun StringResources.pickupSlotTitle(): String = context.getString(R.string.pickupSlotTitle)

/** "Return %s": the return's number goes in through format3. */
fun StringResources.returnTitleFormat(): String = context.getString(R.string.returnTitleFormat)
fun StringResources.returnNumberLabel(): String = context.getString(R.string.returnNumberLabel)
fun StringResources.cancelReturnLabel(): String = context.getString(R.string.cancelReturnLabel)
fun StringResources.trackReturnLabel(): String = context.getString(R.string.trackReturnLabel)
fun StringResources.canceledRefundLabel(): String = context.getString(R.string.canceledRefundLabel)
fun StringResources.cardRefundLabel(): String = context.getString(R.string.cardRefundLabel)
fun StringResources.otherRefundLabel(): String = context.getString(R.string.otherRefundLabel)
fun StringResources.fileTitle(): String = context.getString(R.string.fileTitle)
fun StringResources.cancelLabel(): String = context.getString(R.string.cancelLabel)
fun StringResources.validateLabel(): String = context.getString(R.string.validateLabel)

/** "1 item" / "3 items": [quantity] picks the plural form, [count] is the number written in it. */
fun StringResources.quantityText(quantity: Int, count: Int): String =
    context.resources.getQuantityString(R.plurals.returnQuantityText, quantity, count)
