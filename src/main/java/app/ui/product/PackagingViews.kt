package app.ui.product

import app.factory.UiFactory
import pager.SymbolSpec

/*
 * The packaging section's row views (the gift packaging of a product: header, articles, options)
 * and the UiFactory call forms that make them.
 */

/** A text row of the packaging section (its header, a line of an article). */
interface PackagingItem : SymbolSpec

/** A checkbox row of the packaging section: one option of an article, checked when chosen. */
interface OptionSpec : SymbolSpec {
    var isChecked: Boolean
}

/** The packaging section's text row ([label] may be null: an empty row). */
fun UiFactory.createLinkBuilder(label: String?): PackagingItem = PackagingOptionItem(label)

/** An option's checkbox row: [onTap] toggles the option, [isChecked] tells whether it is chosen. */
fun UiFactory.createCurrencyConverter(label: String, onTap: () -> Unit, isChecked: Boolean): OptionSpec =
    CheckboxOptionItem(label, onTap, isChecked)
