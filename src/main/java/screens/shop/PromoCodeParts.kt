package screens.shop

import android.widget.TextView
import app.deeplink.toColor
import app.richtext.ColorSpec
import app.richtext.SpannedText
import app.richtext.setSpannedText

/*
 * The promo code pop-in's calls (PromoCodeScreen) under the names it gives them.
 */

/** Colours [this] text with [color] (the code's colour). */
internal fun TextView.applyColor(color: ColorSpec) = setTextColor(color.toColor(context))

/** Opens [url] outside the app (the pop-in's link events). */
internal fun ProductListDialogDelegate.openExternal(url: String) = openUrl(url)

/** Shows [texts], the [SpannedText] list the factory hands on untyped (the pop-in's detail text). */
@Suppress("UNCHECKED_CAST")
internal fun TextView.setSpannedText(texts: ArrayList<*>) = setSpannedText(texts as List<SpannedText>)
