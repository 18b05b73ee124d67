package app.customisation

import app.pager.WebViewController

/*
 * The view contracts of the product customisation screen: what each customisation logic class
 * (CustomisationHeader, CustomisationField, SymbolSection, ...) holds as its proxy, and the view
 * item UiFactory builds for it implements.
 */

/** The description row with its close button ([DescriptionItem]), held by [CustomisationHeader]. */
interface DescriptionSpec : WebViewController

/** One titled text input of a customisation line ([InputItem]), held by [CustomisationField]. */
interface InputSpec : WebViewController

/** One tappable symbol ([SymbolItem]), held by [SymbolSection]. */
interface SymbolSpec : WebViewController

/** The box of symbols ([CustomisationBox]), held by [SymbolsSection]. */
interface SymbolsBoxSpec : WebViewController {
    /** Shows a message (a popup when showAsPopup). */
    fun showMessage(message: String, showAsPopup: Boolean)

    /** Shows a dialog; onDismiss runs when it closes. */
    fun showDialog(title: String?, message: String, onDismiss: (() -> Unit)?)
}

/** The continue-without-customising and validate buttons ([ButtonsItem]), held by [CustomizationSection]. */
interface ButtonsSpec : WebViewController

/** The titled lines of one customisation ([TitledLinesItem]), held by [CustomisationSection]. */
interface CustomisationSectionSpec : WebViewController

/** TitledLinesItem's header names the section contract Logger2. */
typealias Logger2 = CustomisationSectionSpec

/** A titled box of colour swatches ([BoxItem]), held by [ColorPicker]. */
interface ItemSection : WebViewController

/** A titled dropdown ([ComboItem]), held by [PositionPicker]. */
interface ComboSection : WebViewController
