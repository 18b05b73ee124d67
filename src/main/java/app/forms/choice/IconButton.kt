package app.forms.choice

import app.pager.WebViewController
import app.richtext.DrawableSpec

/**
 * An icon button as the logic drives it (the GPS button of the relay map, a video's sound button, the search
 * bar's help): its icon, enabled and hidden state and its tap action.
 */
interface IconButton : WebViewController {
    fun setIcon(icon: DrawableSpec?)
    fun setEnabled(enabled: Boolean?)
    fun setHidden(hidden: Boolean?)
    fun setOnTap(action: (() -> Unit)?)
}
