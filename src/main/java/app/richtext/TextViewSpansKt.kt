package app.richtext

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.deeplink.toColor

/** Sets the text of the [TextView] to the rendered [SpannedText] list. */
public fun TextView.setSpannedText(skSpannedString: List<SpannedText>) {
  setText(skSpannedString.buildSpannable(context)) // Render the spans to SpannableStringBuilder

  // If any of the spans have an onTap handler, set the movement method
  if (skSpannedString.any { it.format.onTap != null }) {
    // Without LinkMovementMethod the TextView ignores taps on ClickableSpans.
    setMovementMethod(LinkMovementMethod.getInstance())
    // A transparent highlight hides the press color drawn over a tapped span.
    setHighlightColor(Color.TRANSPARENT)
  }
}

public fun List<SpannedText>.buildSpannable(context: Context): SpannableStringBuilder =
  SpannableStringBuilder().also { spannableStringBuilder ->
    this@buildSpannable.forEach { skSpan: SpannedText ->
      // The current position in the SpannableStringBuilder that we are applying spans to
      val spanStartIndex: Int = spannableStringBuilder.length
      // Every span below runs from spanStartIndex to the length after this append, so it covers
      // only this item's text; e.g. "ab" then "cde" gives ranges 0–2 and 2–5.
      spannableStringBuilder.append(skSpan.text)

      // Add the font style
      when (skSpan.format.typeface) {
        SpannedText.FontStyle.Bold -> {
          // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the span.
          val spanFlag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          val styleSpan = StyleSpan(Typeface.BOLD)
          spannableStringBuilder.setSpan(styleSpan, spanStartIndex, spannableStringBuilder.length, spanFlag)
        }
        is SpannedText.FontStyle.WithFont -> {
          val spanFlag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          val typeface = ResourcesCompat.getFont(context, skSpan.format.typeface.font.fontRes)
          // Use the Typeface API in Android 9+
          if (typeface != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableStringBuilder.setSpan(TypefaceSpan(typeface), spanStartIndex, spannableStringBuilder.length, spanFlag)
          }
        }
        else -> {}
      }

      // Add the color
      skSpan.format.color?.let {
        val spanFlag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        val colorSpan = ForegroundColorSpan(it.toColor(context))
        spannableStringBuilder.setSpan(colorSpan, spanStartIndex, spannableStringBuilder.length, spanFlag)
      }

      // Add the scale
      skSpan.format.scale?.let {
        val spanFlag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        // The factor is relative to the TextView's text size; e.g. 1.5f draws at 150%.
        val relativeSizeSpan = RelativeSizeSpan(it)
        spannableStringBuilder.setSpan(relativeSizeSpan, spanStartIndex, spannableStringBuilder.length, spanFlag)
      }

      // Add the onTap handler
      skSpan.format.onTap?.let {
        val spanFlag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        val onTapSpan = OnTapSpan(it)
        spannableStringBuilder.setSpan(onTapSpan, spanStartIndex, spannableStringBuilder.length, spanFlag)
      }

      // Add underlining
      if (skSpan.format.underline) {
        val underlineSpan = UnderlineSpan()
        val spanFlag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        spannableStringBuilder.setSpan(underlineSpan, spanStartIndex, spannableStringBuilder.length, spanFlag)
      }
    }
  }
