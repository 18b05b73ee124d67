package app.components

import app.pager.WebViewController
import app.richtext.DrawableSpec

/**
 * The action bar of a screen as its logic class drives it: the title, and the button at the right (an icon with an
 * optional badge, or a text button).
 */
interface ActionBarContract : WebViewController {

    var title: String

    /** Replaces the button at the right of the bar; null removes it. */
    fun updateButton(button: Button?)

    /** Changes only the icon of the right button (e.g. expanded/collapsed). */
    fun setRightButton(icon: DrawableSpec?)

    /** The button at the left of the bar: back (the default) or close. */
    enum class Mode { BACK, CLOSE }

    /** A right button: its icon, the text of its badge (null: no badge) and what a tap does. */
    open class Button(
        val icon: DrawableSpec?,
        val rightBadgeText: String? = null,
        val rightAction: (() -> Any?)? = null
    )

    /** A right button that shows only an icon. */
    class IconButton(icon: DrawableSpec?, rightBadgeText: String?, rightAction: (() -> Any?)?) :
        Button(icon, rightBadgeText, rightAction)

    /** A right button that shows a label (and an icon when one is given). */
    class Button2(val label: String, icon: DrawableSpec?, action: () -> Any?) : Button(icon, null, action) {
        /** The form taking a two-parameter action (the checkout summary's header button); the tap hands it nothing. */
        constructor(label: String, icon: DrawableSpec?, action: (Any?, Any?) -> Any?) : this(label, icon, { action(null, null) })
    }
}
