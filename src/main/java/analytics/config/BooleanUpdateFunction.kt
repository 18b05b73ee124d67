/*
 * Sets the enabled flag of the DetailsInput it receives to the captured target value.
 */
package analytics.config

import app.details.DetailsInput

class BooleanUpdateFunction(val target: kotlin.Boolean) : (Any?) -> kotlin.Unit {
    override operator fun invoke(nominatim: Any?) {
        val entry = nominatim as DetailsInput;
        entry.enabled = target;
    }
}
