package app.screens

import app.factory.ServiceLocator
import app.richtext.ColorResSpec
import app.richtext.DrawableSpec
import com.misavo.android.R

/** The main tab bar's icons, each tab's unselected and selected one (MainScreen reads them as ServiceLocator.checkoutService). */
object MainTabIcons {
    fun homeIcon() = DrawableSpec(R.drawable.ic_tab_home)
    fun homeSelectedIcon() = DrawableSpec(R.drawable.ic_tab_home_selected)
    fun dynamicTabIcon() = DrawableSpec(R.drawable.ic_tab_dynamic)
    fun eCardSelectedIcon() = DrawableSpec(R.drawable.ic_tab_ecard_selected)
    fun shopIcon() = DrawableSpec(R.drawable.ic_tab_shop)
    fun shopSelectedIcon() = DrawableSpec(R.drawable.ic_tab_shop_selected)
    fun accountIcon() = DrawableSpec(R.drawable.ic_tab_account)
    fun accountSelectedIcon() = DrawableSpec(R.drawable.ic_tab_account_selected)
    fun mainSelectedIcon() = DrawableSpec(R.drawable.ic_tab_favorites_selected)
}

/** The main tab bar's label tints (MainScreen reads them as ServiceLocator.addressService). */
object MainTabTints {
    fun tabTint() = ColorResSpec(R.color.tab_tint)
    fun selectedTabTint() = ColorResSpec(R.color.tab_tint_selected)
}

internal val ServiceLocator.checkoutService: MainTabIcons get() = MainTabIcons

internal val ServiceLocator.addressService: MainTabTints get() = MainTabTints
