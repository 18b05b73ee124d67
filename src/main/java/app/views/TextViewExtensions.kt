package app.views

import android.graphics.Paint
import android.text.Spanned
import android.view.View
import android.widget.TextView
import di.ViewUtils

/** Runs [action] on a tap; with [debounce], taps closer than [delay] ms to the last one are ignored (di.ViewUtils). */
fun View.setDebouncedClickListener(action: (() -> Any?)?, debounce: Boolean, delay: Long) =
    ViewUtils.setDebouncedClick(this, action, debounce, delay)

/** Shows or hides the view (di.ViewUtils.setVisible). */
fun View.visible(visible: Boolean) = ViewUtils.setVisible(this, visible)

/** Shows the already parsed HTML [html], its links tappable. */
fun TextView.setHtmlText(html: Spanned) {
    text = html
    movementMethod = android.text.method.LinkMovementMethod.getInstance()
}

/** Marks [textView] as a title that can be tapped: underlined. */
fun applyTappableStyle(textView: TextView) {
    textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
