package delivery.stepper

/**
 * The merged observers of this package under the name the search bar imports them by: its state observer
 * (SearchBarScreen, kind 9) is DispatchFunction's branch for the search bar's holder.
 */
typealias StateObserver = DispatchFunction
