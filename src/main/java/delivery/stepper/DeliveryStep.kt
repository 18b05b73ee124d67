/*
 * Holds one delivery step's label and whether it lies before, at or after the current step.
 */
package delivery.stepper

data class DeliveryStep(
    val label: String,
    val state: PageDirection,
)
