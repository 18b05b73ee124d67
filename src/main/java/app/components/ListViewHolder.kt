/*
 * Holds a list binding and makes its RecyclerView snap one page at a time with a PagerSnapHelper.
 * It also adds an indicator decoration built from two drawables. Each holder owns its snap helper:
 * init attaches it, and release detaches it after the base release has run.
 */
package app.components

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.PagerSnapHelper
import app.gallery.IndicatorDecoration
import app.graphics.Drawables
import app.pager.BindingHolder
import app.pager.HostActivity
import app.ui.binding.RecyclerBinding

class ListViewHolder(proxy: ListItem, activity: HostActivity, fragment: Fragment?, binding: RecyclerBinding) :
    BindingHolder<RecyclerBinding>(proxy, activity, fragment, binding) {
    val snapHelper = PagerSnapHelper()

    init {
        // Detach first so the list has no fling listener left before attaching again.
        snapHelper.attachToRecyclerView(null)
        binding.list.setOnFlingListener(null)
        val list = binding.list
        snapHelper.attachToRecyclerView(list)
        val drawable = this.activity.getDrawable(2131231226)
        val first: Bitmap? = if (drawable != null) {
            Drawables.toBitmap(drawable)
        } else {
            null
        }
        val drawable2 = this.activity.getDrawable(2131231227)
        var second: Bitmap? = null
        if (drawable2 != null) {
            second = Drawables.toBitmap(drawable2)
        }
        // The decoration is added only when both drawables exist and convert to bitmaps. If either
        // is null, the list has no indicator.
        if (first != null && second != null) {
            list.addItemDecoration(IndicatorDecoration(first, second, first, second))
        }
    }

    override fun release() {
        super.release()
        // Detaching lets the snap helper drop the scroll and fling listeners it set on the list.
        snapHelper.attachToRecyclerView(null)
    }
}
