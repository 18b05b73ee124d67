/*
 * Overwrites a ConstraintLayout view's bottom margin with the fixed pixel value passed in.
 */
package app.feed

import androidx.constraintlayout.widget.ConstraintLayout

class BottomMarginSetter(val margin: Int) : (ConstraintLayout.LayoutParams) -> Unit {

    override fun invoke(lp: ConstraintLayout.LayoutParams) {
        lp.bottomMargin = margin
    }
}
