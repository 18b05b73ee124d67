/*
 * Draws a swipe-to-delete backdrop behind a list row as it is dragged left. The backdrop is a
 * colored rectangle filling the uncovered strip at the row's right edge, with a tinted delete icon
 * centred in a square margin. All drawing objects are created once and reused for every frame.
 * When the swipe is back at rest, the strip is erased with a CLEAR paint instead.
 */
package swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.RecyclerView
import app.pager.ListItemBase
import app.pager.ScreenListView
import com.misavo.android.R

internal class SwipeActionCallback(context: Context, listView: ScreenListView) : ListItemBase(listView) {
    val icon = context.getDrawable(R.drawable.deleteicon)!!
    val iconTint = context.getColor(R.color.deleteicon)
    val iconWidth = icon.intrinsicWidth
    val iconHeight = icon.intrinsicHeight
    val background = ColorDrawable()
    val backgroundColor = context.getColor(R.color.redback)
    /**
     * The CLEAR transfer mode sets the pixels it covers to transparent.
     */
    val clearPaint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    public override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val itemView = viewHolder.itemView
        val itemHeight = itemView.bottom - itemView.top
        // The swipe counts as cancelled only when the offset is zero and the user is no longer
        // dragging.
        val isCanceled = dX == 0f && !isCurrentlyActive

        if (isCanceled) {
            // Clear whatever was drawn behind the item while it was swiped
            c?.drawRect(itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat(), clearPaint)
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }
        background.color = backgroundColor
        // dX is negative for a leftward swipe, so right + dX is the strip's left edge. Example:
        // right 1080 and dX -200 give a strip from 880 to 1080.
        background.setBounds((itemView.right + dX.toInt()), itemView.top, itemView.right, itemView.bottom)
        background.draw(c)
        // The icon is centred vertically and keeps the same margin from the right edge
        val deleteIconTop = itemView.top + (itemHeight - iconHeight) / 2
        val deleteIconLeft = itemView.right - (itemHeight - iconHeight) / 2 - iconWidth
        val deleteIconRight = itemView.right - (itemHeight - iconHeight) / 2

        icon.setTint(iconTint)
        icon.setBounds(deleteIconLeft, deleteIconTop, deleteIconRight, deleteIconTop + iconHeight)
        icon.draw(c)
        // The superclass call runs after the backdrop is drawn, in both branches.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
