/*
 * Card-type detection status: idle, loading, or available with the detected types.
 */
package app.cardtype

sealed class DetectionState {

    data class Available(val detectedCardTypes: ArrayList<*>) : DetectionState()

    object Idle : DetectionState()

    object Loading : DetectionState()
}
