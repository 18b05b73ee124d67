package app.returns2

import app.factory.UiFactory

/*
 * Names the returns files give to things that stand under another name (joined here, the files keep theirs).
 */

/** TextItem's name for the view of a text block (TextItem2, UiFactory.createTextBlockItem). */
typealias AddressFormContract = ReturnsListView

/** TextItem's name for the gravity of a text block. */
typealias ScreenStateBase = TextGravity

/** TextItem's call of the text block maker (UiFactory.createTextBlockItem: italic is its first flag). */
fun UiFactory.createText(italic: Boolean, gravity: TextGravity, padding: CustomPadding, size: Int, text: String): ReturnsListView =
    createTextBlockItem(italic, gravity, padding, size, text)

/** The dialog content of a titled action item, as ReturnsHomeScreen reads it. */
internal fun app.components.TitledActionItem.getDialogContent() = dialogContent

/** The list view of a list container, as ReturnsHomeScreen reads it. */
fun app.pager.ListContainer.getLayout() = layout
