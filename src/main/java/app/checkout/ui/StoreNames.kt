package app.checkout.ui

import app.factory.ServiceLocator
import com.misavo.android.R

/** The title of the summary's store pickup row (DeliverySelectionFactory), a string resource of the basket part. */
object StoreNames {
    fun currentStoreName(): String = ServiceLocator.strings.context.getString(R.string.checkoutStorePickupTitle)
}

/** The store pickup texts as the delivery selection rows reach them. */
internal val ServiceLocator.storeNames: StoreNames get() = StoreNames
