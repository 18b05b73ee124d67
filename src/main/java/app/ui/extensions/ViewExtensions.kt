package app.ui.extensions

import android.widget.ImageView
import android.widget.TextView
import app.richtext.DrawableSpec
import app.ui.util.ButtonUtils

/** Shows [icon] (a drawable resource) in this image view; null clears it. */
fun ImageView.load(icon: DrawableSpec?) {
    if (icon == null) setImageDrawable(null) else setImageResource(icon.resId)
}

/** Shows [text], or hides the view when there is none (the kit's setTextOrHide, under the name the rows call it by). */
fun TextView.setOptionalText(text: CharSequence?) = ButtonUtils.setTextOrHide(this, text)
