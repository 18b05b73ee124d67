package delivery.stepper

/**
 * As a data class, steps with equal label and state compare equal.
 */
data class Step(
    val label: String,
    val state: PageDirection,
)
