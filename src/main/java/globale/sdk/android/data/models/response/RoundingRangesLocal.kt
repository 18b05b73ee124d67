/*
 * Holds one mutable rounding range: its bounds, upper and lower targets, a behavior code, a
 * threshold and optional exceptions.
 */
package globale.sdk.android.data.models.response

data class RoundingRangesLocal(
    var from: Double,
    var to: Double,
    var upperTarget: Double,
    var lowerTarget: Double,
    var rangeBehavior: Int,
    var roundingExceptions: List<Double>?,
    var targetBehaviorHelperValue: Double,
    var threshold: Double,

    )
