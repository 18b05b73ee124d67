package app.actions

/**
 * A return's cancel tap as ActionInvoker kind 6 runs it (the return detail's cancel button: ReturnDetails hands its
 * onCancelTap, a serializers.CancelTapHandler).
 */
typealias CancelReturnAction = () -> Unit
