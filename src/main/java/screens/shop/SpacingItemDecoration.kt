/*
 * Adds a 5dp gap between the two grid columns. For every item that spans one column, it finds that
 * column through the span lookup and pads the side facing the other column. Full-width items and
 * views without an adapter position get no offset.
 */
package screens.shop

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.toPixelSize
import app.richtext.DimenDpSpec

class SpacingItemDecoration(val layoutManager: GridLayoutManager,
                            val host: CrossSellPopinPresenter): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos != RecyclerView.NO_POSITION) {
            // With two spans, column 0 gets right padding and any other column gets left padding.
            val position: Int = layoutManager.spanSizeLookup.getSpanIndex(pos, layoutManager.spanCount)
            // Single-span items get a 5dp margin on the side facing the other column
            if (layoutManager.spanSizeLookup.getSpanSize(pos) == 1) {
                if (position == 0) outRect.right = DimenDpSpec(5).toPixelSize(host.activity)
                else outRect.left = DimenDpSpec(5).toPixelSize(host.activity)
            }
        }
    }
}
