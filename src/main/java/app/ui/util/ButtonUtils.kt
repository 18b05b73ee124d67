package app.ui.util

import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

/**
 * Aides de texte des boutons et libellés : texte optionnel, barré, gras.
 */
object ButtonUtils {

    /** Shows [text] in [view], or hides the view when there is no text. */
    @JvmStatic
    fun setTextOrHide(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) {
        view.text = text
    }

    @JvmStatic
    fun setStrikeThrough(view: TextView, strike: Boolean) {
        view.paintFlags = if (strike) view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        else view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    /** Shows [text] struck through in [view] (an old price). */
    @JvmStatic
    fun strike(view: TextView, text: CharSequence?) {
        view.text = text
        setStrikeThrough(view, true)
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setBold(view: TextView, bold: Boolean) {
        view.setTypeface(Typeface.create(view.typeface, if (bold) Typeface.BOLD else Typeface.NORMAL))
    }
}

fun TextView.setTextOrHide(text: CharSequence?) = ButtonUtils.setTextOrHide(this, text)
