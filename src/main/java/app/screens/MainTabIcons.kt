package app.screens

import app.checkout.CheckoutService
import app.factory.ServiceLocator
import app.richtext.ColorResSpec
import app.richtext.DrawableSpec
import com.misavo.android.R

/* The main tab bar's icons, each tab's unselected and selected one (MainScreen reads them from ServiceLocator.checkoutService). */
fun CheckoutService.homeIcon() = DrawableSpec(R.drawable.ic_tab_home)
fun CheckoutService.homeSelectedIcon() = DrawableSpec(R.drawable.ic_tab_home_selected)
fun CheckoutService.dynamicTabIcon() = DrawableSpec(R.drawable.ic_tab_dynamic)
fun CheckoutService.eCardSelectedIcon() = DrawableSpec(R.drawable.ic_tab_ecard_selected)
fun CheckoutService.shopIcon() = DrawableSpec(R.drawable.ic_tab_shop)
fun CheckoutService.shopSelectedIcon() = DrawableSpec(R.drawable.ic_tab_shop_selected)
fun CheckoutService.accountIcon() = DrawableSpec(R.drawable.ic_tab_account)
fun CheckoutService.accountSelectedIcon() = DrawableSpec(R.drawable.ic_tab_account_selected)
fun CheckoutService.mainSelectedIcon() = DrawableSpec(R.drawable.ic_tab_basket_selected)

/** The main tab bar's label tints (MainScreen reads them as ServiceLocator.addressService). */
object MainTabTints {
    fun tabTint() = ColorResSpec(R.color.tab_tint)
    fun selectedTabTint() = ColorResSpec(R.color.tab_tint_selected)
}

internal val ServiceLocator.addressService: MainTabTints get() = MainTabTints
