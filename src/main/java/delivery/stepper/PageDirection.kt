package delivery.stepper

/**
 * Where a step of the stepper stands against the current one (DeliveryStepper.updateStepStates).
 */
enum class PageDirection {
    PREVIOUS,
    CURRENT,
    NEXT
}
