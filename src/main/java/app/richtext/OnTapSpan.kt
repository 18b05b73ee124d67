package app.richtext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Tapping only runs onTap, and needs LinkMovementMethod on the TextView.
 */
public class OnTapSpan(private val onTap: () -> Unit) : ClickableSpan() {
  override fun updateDrawState(ds: TextPaint) {
    // Keeps the text's own styling instead of the default link look
  }

  override fun onClick(widget: View) {
    onTap()
  }
}
