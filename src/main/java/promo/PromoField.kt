package promo

import app.components.ActionBarContract
import app.richtext.DrawableSpec

/** The basket's promo code entry point. */
class PromoField {

    /** The button on the right of the basket's action bar: its icon, its badge text and its tap. */
    class Config(icon: DrawableSpec?, badgeText: String?, action: () -> Unit) : ActionBarContract.Button(icon, badgeText, action)
}
