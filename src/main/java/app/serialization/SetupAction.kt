package app.serialization

/**
 * The merged () -> Unit actions under the name UiCallbackDispatcher's address list uses for its
 * items' modify tap (SetupAction(3, screen, address), AddressItem2's onTapModify): SwitchedFunction0.
 */
typealias SetupAction = SwitchedFunction0
