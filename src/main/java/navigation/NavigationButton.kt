package navigation

import app.components.ActionBarContract
import app.richtext.DrawableSpec

/** The buttons at the right of a screen's action bar, under the names the screens build them by. */
class NavigationButton {

    /** An icon button (the return detail's): its icon, the text of its badge and what a tap does. */
    class ReturnReasonsListItem(icon: DrawableSpec?, badgeText: String?, action: () -> Any?) :
        ActionBarContract.Button(icon, badgeText, action)
}
