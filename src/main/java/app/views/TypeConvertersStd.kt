package app.views

import android.view.View
import android.widget.TextView

/** Text helpers of the rows (the order row's optional header). */
object TypeConvertersStd {

    /** Shows [text] in [view], or hides the view when there is none. */
    @JvmStatic
    fun setOptionalText(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
