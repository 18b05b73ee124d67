/*
 * Sets a ConstraintLayout view's bottom margin to the pixel size of a dimension resource plus
 * extraMargin, read through the holder's context.
 */
package app.feed

import androidx.constraintlayout.widget.ConstraintLayout

class BottomMarginOffset(val holder: VideoViewHolder, val extraMargin: Int) : (ConstraintLayout.LayoutParams) -> Unit {

    override fun invoke(lp: ConstraintLayout.LayoutParams) {
        val offset = holder.context.getResources().getDimensionPixelSize(2131165419)
        val extra: Int = extraMargin
        lp.bottomMargin = offset + extra
    }
}
