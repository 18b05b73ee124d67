/*
 * Gives a ConstraintLayout view the same start and end margin. Its top margin comes from a
 * dimension resource when hasCover is true and is zero otherwise.
 */
package app.feed

import androidx.constraintlayout.widget.ConstraintLayout

class StartEndMarginSetter(val startEndMargin: Int, val hasCover: Boolean, val holder: VideoViewHolder) : (ConstraintLayout.LayoutParams) -> Unit {

    override fun invoke(lp: ConstraintLayout.LayoutParams) {
        val margin: Int = startEndMargin
        lp.setMarginStart(margin)
        lp.setMarginEnd(margin)
        val topMargin = if (hasCover) {
            holder.context.getResources().getDimensionPixelSize(2131165417)
        } else {
            0
        }
        lp.topMargin = topMargin
    }
}
