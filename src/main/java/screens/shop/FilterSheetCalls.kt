package screens.shop

import app.factory.UiFactory
import app.forms.choice.ButtonProxy
import app.lookbook.ActionLambda
import app.pager.RecyclerScreen
import app.pager.TransitionHost

/*
 * The filter sheet's calls (FilterPresenter, FilterItem) under the names they give them.
 */

/**
 * The filter sheet: [sections] (the size, colour and type sections) and [validateButton] shown in it, [onTapClose] run by
 * its close button and [onTapReinit] by its reset button.
 */
fun UiFactory.filterScreen(
    visibilityListener: FilterPresenter,
    sections: TransitionHost,
    validateButton: ButtonProxy,
    onTapClose: () -> Unit,
    onTapReinit: () -> Unit,
): FilterSheetScreen = FilterSheetScreen(visibilityListener, sections as RecyclerScreen, validateButton, onTapClose, ActionLambda(11, onTapReinit))

/**
 * A filter's row: [label] with its box ticked when [selected]; a tap flips the box and tells [onToggle] the row and
 * its new state.
 */
fun UiFactory.filterItem(label: String, onToggle: (CheckboxItemVC, Boolean) -> Unit, selected: Boolean): CheckboxItemVC {
    lateinit var row: CheckboxItemVC
    row = CheckboxItemVC(label, {
        val checked = !row.displayCheck
        row.displayCheck = checked
        onToggle(row, checked)
    }, selected)
    return row
}
