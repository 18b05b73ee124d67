package app.graphics

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap

/** Drawable helpers of the views (the carousel's page indicators are drawn from bitmaps). */
object Drawables {
    /** [drawable] drawn at its intrinsic size (a bitmap drawable's own bitmap). */
    @JvmStatic
    fun toBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()
}
