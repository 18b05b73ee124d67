/*
 * Works like BottomMarginOffset but reads a different dimension resource, so the bottom margin
 * becomes that resource's pixel size plus extraMargin.
 */
package app.feed

import androidx.constraintlayout.widget.ConstraintLayout

class BottomMarginOffsetAlt(val holder: VideoViewHolder, val extraMargin: Int) : (ConstraintLayout.LayoutParams) -> Unit {

    override fun invoke(lp: ConstraintLayout.LayoutParams) {
        val offset = holder.context.getResources().getDimensionPixelSize(2131165418)
        val extra: Int = extraMargin
        lp.bottomMargin = offset + extra
    }
}
