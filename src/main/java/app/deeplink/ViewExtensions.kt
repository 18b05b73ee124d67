/*
 * Android view helpers that turn ColorSpec and DimenSpec values into a color int or a pixel size,
 * and apply a color as a view's background tint.
 */
package app.deeplink

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import app.richtext.ColorHex
import app.richtext.ColorResSpec
import app.richtext.ColorSpec
import app.richtext.DimenDpSpec
import app.richtext.DimenResSpec
import app.richtext.DimenSpec

fun View.setBackgroundTint(color: ColorSpec?) {
    // A null spec clears the tint rather than setting one.
    backgroundTintList = if (color != null) ColorStateList.valueOf(color.toColor(context)) else null
}

fun ColorSpec.toColor(context: Context): Int {
    // Specs that are neither ColorHex nor ColorResSpec give -1, which as an ARGB int is opaque
    // white.
    return when (this) {
        is ColorHex -> Color.parseColor(color)
        is ColorResSpec -> context.getColor(resId)
        else -> -1
    }
}

fun DimenSpec.toPixelSize(context: Context): Int {
    // Any DimenSpec other than the two handled kinds throws.
    return when (this) {
        is DimenDpSpec -> {
            // Uses the system density, not the context's. For example, 10.5 dp at density 2.0
            // gives 21 px, and toInt drops any fraction.
            val density = Resources.getSystem().displayMetrics.density
            (dp * density).toInt()
        }
        is DimenResSpec -> context.resources.getDimensionPixelSize(resId)
        else -> throw Exception("Dimen.toPixelSize can only be used with ${DimenDpSpec::class.simpleName} and ${DimenResSpec::class.simpleName}, create a custom extension for custom dimen ${this::class.qualifiedName}")
    }
}
