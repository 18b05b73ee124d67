/*
 * Extension predicates classify return modes by their type string; each list check is true when
 * any mode in the list matches.
 */
package app.returns

import com.misavo.models.returns.ReturnMode

fun List<ReturnMode>.hasDropOffOrLabel(): Boolean {
    return isNotEmpty() && any { mode: ReturnMode -> mode.type == "drop_off" || mode.type == "return_label" }
}

fun List<ReturnMode>.hasFreeReturn(): Boolean {
    return isNotEmpty() && any { mode: ReturnMode -> mode.isFreeReturn() }
}

fun List<ReturnMode>.hasSchneiderMode(): Boolean {
    return isNotEmpty() && any { mode: ReturnMode -> mode.type == "schneider" }
}

fun List<ReturnMode>.hasStoreReturn(): Boolean {
    return isNotEmpty() && any { mode: ReturnMode -> mode.type == "store_return" }
}

fun ReturnMode.isDhlExpress(): Boolean {
    return isPickUp() && returnModeTransporter?.provider == "dhl_express" || type == "dhl_express"
}

fun ReturnMode.isFreeReturn(): Boolean {
    // && binds before ||, so a pick-up counts unless its provider is dhl_express (a null
    // transporter included), and type free always counts.
    return isPickUp() && returnModeTransporter?.provider != "dhl_express" || type == "free"
}

fun ReturnMode.isPickUp(): Boolean {
    return type == "pick_up"
}
