package core

/**
 * A view that hands what its user asks for to one handler, set by its logic class (the return detail sets the
 * closing of its screen).
 */
interface ActionHost {
    fun setActionHandler(handler: () -> Any?)
}
