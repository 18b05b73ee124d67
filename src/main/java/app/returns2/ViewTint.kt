package app.returns2

import android.view.View
import app.deeplink.setBackgroundTint
import app.richtext.ColorSpec

/** Tints [view]'s background with [color] (null clears the tint), in the call form the returns rows use. */
internal fun setBackgroundTint(view: View, color: ColorSpec?) = view.setBackgroundTint(color)
