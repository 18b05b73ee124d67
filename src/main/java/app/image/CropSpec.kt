package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.bumptech.glide.load.Transformation

/**
 * A crop to a fixed size (Glide transformation): the image is scaled to cover [width] x [height] and the part that
 * overflows is cut off on the side opposite to [anchor] (TOP keeps the top and cuts the bottom). A size left at 0
 * takes the source's.
 */
class CropSpec : Transformation {

    enum class Anchor { TOP, CENTER, BOTTOM }

    private var width = 0
    private var height = 0
    private var anchor = Anchor.CENTER

    fun setWidth(width: Int) {
        this.width = width
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    fun setAnchor(anchor: Anchor) {
        this.anchor = anchor
    }

    override fun transform(source: Bitmap): Bitmap {
        val targetWidth = if (width > 0) width else source.width
        val targetHeight = if (height > 0) height else source.height
        val scale = maxOf(targetWidth.toFloat() / source.width, targetHeight.toFloat() / source.height)
        val scaledWidth = (source.width * scale).toInt()
        val scaledHeight = (source.height * scale).toInt()
        val left = (targetWidth - scaledWidth) / 2
        val top = when (anchor) {
            Anchor.TOP -> 0
            Anchor.CENTER -> (targetHeight - scaledHeight) / 2
            Anchor.BOTTOM -> targetHeight - scaledHeight
        }
        val result = Bitmap.createBitmap(targetWidth, targetHeight, source.config ?: Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(source, null, Rect(left, top, left + scaledWidth, top + scaledHeight), null)
        return result
    }
}
