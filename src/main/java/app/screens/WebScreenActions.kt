package app.screens

import app.pager.WebViewController
import app.richtext.ColorSpec
import app.richtext.DrawableSpec

/**
 * Web controller extended with title, title colour, banner and a confirmation prompt with its
 * action.
 */
interface WebScreenActions : WebViewController {

    /** The text shown next to the label (a tab's counter); showConfirm animates a new one in. */
    var centerText: String?

    /** The icon shown above the label. */
    var icon: DrawableSpec?

    /** The label's colour. */
    var labelColor: ColorSpec

    /** Animates [newVal] in as the centre text, then runs [onEnd]. */
    fun showConfirm(newVal: String, onEnd: () -> Unit)

    /** Shows [value] as the centre text (what a showConfirm animation ends on, ReportValueAction). */
    fun report(value: String) {
        centerText = value
    }

    /** Shows [icon] (the tab bar gives the selected or unselected icon of a tab). */
    fun showBanner(icon: DrawableSpec?) {
        this.icon = icon
    }

    /** Colours the label with [color] (the tab bar gives the selected or unselected tint of a tab). */
    fun showMessage2(color: ColorSpec) {
        labelColor = color
    }
}
