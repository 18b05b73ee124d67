package checkout2

import app.pager.WebViewController
import tech.skot.core.view.Icon

/**
 * The gift message form of the checkout summary (MessageInACommandViewProxy): the edit zone (title and message
 * inputs, delete and save) shows while the shopper edits, the saved message shows in its box, and the header carries
 * an icon.
 */
interface MessageInACommandVC : WebViewController {
    var editZoneVisible: Boolean

    /** The message saved on the order; null hides its box. */
    var savedZone: SavedZone?

    var topIcon: Icon?

    /** A saved gift message: its title and its text. */
    data class SavedZone(val title: String, val text: String)
}
