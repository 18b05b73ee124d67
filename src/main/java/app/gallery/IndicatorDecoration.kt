/*
 * Draws a centred row of indicator dots near the bottom of a RecyclerView, one dot per item
 * reported by a Countable adapter. It then redraws the dot for the first visible item with its
 * active bitmap. Spacing scales with system density, while the bottom offset is in raw pixels.
 */
package app.gallery

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pager.ScreenListView

class IndicatorDecoration(
    private val photoBitmapActive: Bitmap,
    photoBitmapInactive: Bitmap,
    private val videoBitmapActive: Bitmap,
    private val videoBitmapInactive: Bitmap
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        isAntiAlias = true
    }

    private val spacing = 9 * density
    private val bottomMargin = 24

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val count = (parent.adapter as? ScreenListView.Countable)?.count() ?: 0

        if (count <= 1) {
            return
        }

        // One (inactive, active) bitmap pair per indicator dot
        val active = (0 until count).map { videoBitmapInactive to videoBitmapActive }

        // With a bitmap width of 20, count 3 and density 2 (spacing 18), the row is 60 + 36 = 96
        // px wide, so in a 400 px parent it starts at (400 − 96) / 2 = 152.
        val totalWidth = photoBitmapActive.width * count + (count - 1).coerceAtLeast(0) * spacing
        val startX = (parent.width - totalWidth) / 2f
        val topY = parent.height - bottomMargin.toFloat()

        var x = startX
        active.forEach {
            c.drawBitmap(it.first, x, topY - it.first.height, paint)
            x += photoBitmapActive.width + spacing
        }

        // This cast throws ClassCastException if the list uses any other layout manager.
        val firstVisiblePosition = (parent.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        if (firstVisiblePosition == RecyclerView.NO_POSITION) {
            return
        }

        // The modulo wraps positions onto dots, so position 7 with count 3 lights dot 1.
        val activePosition = firstVisiblePosition % count

        val activeBitmap = active[activePosition].second

        val activeDotX =
            startX + (activePosition * (photoBitmapActive.width + spacing))

        c.drawBitmap(
            activeBitmap,
            activeDotX,
            topY - activeBitmap.height,
            paint
        )
    }

    companion object {
        private val density = Resources.getSystem().displayMetrics.density
    }
}
