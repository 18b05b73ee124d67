package app

import app.checkout.CheckoutService
import app.components.ActionBarContract
import app.factory.ServiceLocator
import app.factory.UiFactory
import app.richtext.DrawableSpec
import com.misavo.android.R

/**
 * The app's services as the basket screen reaches them: its texts, its look (the action bar's arrow and its promo
 * codes icon) and the factory of its view.
 */
object App {

    val texts: CheckoutService get() = CheckoutService(ServiceLocator.strings.context)

    val config: BasketLook get() = BasketLook

    val factory: UiFactory get() = ServiceLocator.uiFactory

    /** The basket's action bar: a back arrow, and the promo codes button's icon. */
    object BasketLook {
        fun inputTheme(): ActionBarContract.Mode = ActionBarContract.Mode.BACK

        fun promoConfig(): DrawableSpec = DrawableSpec(R.drawable.ic_basket_promo_codes)
    }
}
