package app.components

import app.factory.UiFactory
import app.ui.ActionCallback

/**
 * The row an action item shows (ActionItem): a check-box row with its label, its tap and its initial checked state,
 * as the UI factory's call form the item uses.
 */
fun UiFactory.createInvoiceView(label: String, onTap: ActionCallback, checked: Boolean): Checkable =
    CheckBoxFactory(label, onTap, checked)
