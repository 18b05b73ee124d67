package app.richtext

import androidx.annotation.DrawableRes

/** An icon or image taken from the app's drawable resources. */
data class DrawableSpec(@DrawableRes val resId: Int)
