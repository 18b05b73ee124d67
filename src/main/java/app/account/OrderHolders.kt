package app.account

import app.device.ExternalActionHandler

/*
 * What the order pages' views ask of their holders beyond the system actions (ExternalActionHandler): this version's
 * views call none of these (the holders' bodies are the release build's stubs).
 */

/** The orders list's holder (OrderItemHolder): a row's selection and a dialog. */
interface OrdersListHolder : ExternalActionHandler {

    /** Marks the row of [key] as selected or not. */
    fun setSelected(key: String, value: Boolean)

    /** A dialog with [title] and [message]; [onConfirm] runs when it is confirmed. */
    fun showDialog(title: String?, message: String, onConfirm: () -> Unit)
}

/** The order page's holder (ReturnsItemView): a message dialog and a confirmation. */
interface OrderPageHolder : ExternalActionHandler {

    /** A dialog telling [message], as an error when [isError]. */
    fun showDialog(message: String, isError: Boolean)

    /** Asks to confirm [message]; [onConfirm] runs when the [okButton] is tapped. */
    fun showConfirm(message: String?, okButton: String, onConfirm: () -> Unit)
}
