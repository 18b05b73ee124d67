package app.richtext

import androidx.annotation.ColorRes

/** A colour taken from the app's colour resources. */
data class ColorResSpec(@ColorRes val resId: Int) : ColorSpec
