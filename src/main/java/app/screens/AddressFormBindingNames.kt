package app.screens

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import app.ui.binding.ButtonBarBinding3
import app.ui.binding.ButtonPanelBinding3
import app.ui.binding.ConstraintRootBinding
import app.ui.binding.RadioOptionsBinding
import app.ui.binding.TextInputBinding

// The address form's layout (button_panel_3, bound by ButtonPanelBinding3) under the names AddressFormScreen,
// AddressLineHolder and the hubs give its parts. Each part is matched by its kind: the six plain views hold the
// completing and drop-down fields (address, country, phone prefix, postal code, street number, time zone), the ten
// text input rows the text fields (in the order of AddressFormScreen's containers), the radio group the gender,
// the constraint root the loader, the frame the top box, the single button the validate button, and the two
// button bars the links to manual input.

val ButtonPanelBinding3.address: View get() = backgroundSpace
val ButtonPanelBinding3.country: View get() = centerLine
val ButtonPanelBinding3.phoneIndicatif: View get() = horizontalDivider
val ButtonPanelBinding3.postalCode: View get() = leftDivider
val ButtonPanelBinding3.streetNumber: View get() = middleDivider
val ButtonPanelBinding3.timeZone: View get() = rightDivider

/** The address field's input layout (the completing field's root). */
val ButtonPanelBinding3.inputLayout: View get() = backgroundSpace

val ButtonPanelBinding3.firstContainer: TextInputBinding get() = bottomInputRow1
val ButtonPanelBinding3.secondContainer: TextInputBinding get() = bottomInputRow2
val ButtonPanelBinding3.thirdContainer: TextInputBinding get() = centerInputRow
val ButtonPanelBinding3.fourthContainer: TextInputBinding get() = centerInputRow2
val ButtonPanelBinding3.fifthContainer: TextInputBinding get() = centralEntry
val ButtonPanelBinding3.sixthContainer: TextInputBinding get() = colorInputRow
val ButtonPanelBinding3.seventhContainer: TextInputBinding get() = endInputRow1
val ButtonPanelBinding3.eighthContainer: TextInputBinding get() = endInputRow2
val ButtonPanelBinding3.ninthContainer: TextInputBinding get() = endInputRow3
val ButtonPanelBinding3.tenthContainer: TextInputBinding get() = inputRow

val ButtonPanelBinding3.gender: RadioOptionsBinding get() = choiceGroup

val ButtonPanelBinding3.contentLayout: ConstraintRootBinding get() = container

/** The form's action bar (header_bar, which ActionBarVC binds), in the top box. */
val ButtonPanelBinding3.topBox: View get() = secondaryPanel.getChildAt(0)
val ButtonPanelBinding3.validateButton: AppCompatButton get() = singleButton

/** The links to manual input: the address one, then the postal code one. */
val ButtonPanelBinding3.firstButtonGroup: ButtonBarBinding3 get() = buttonRow
val ButtonPanelBinding3.secondButtonGroup: ButtonBarBinding3 get() = buttonRow2

/** A button bar's button, as the address form names it. */
val ButtonBarBinding3.button: AppCompatButton get() = saveButton

/**
 * Sets the filters of the address line's completing field (AddressLineHolder limits it to 60 characters) when the
 * row's layout holds it: findViewById finds nothing in a layout without that id.
 */
fun androidx.appcompat.widget.AppCompatAutoCompleteTextView?.setFilters(filters: Array<android.text.InputFilter>) {
    this?.filters = filters
}
