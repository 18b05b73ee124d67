/*
 * Writes the held flag into storePaymentSelected of the InputData target it is invoked on.
 */
package app.dispatch

import cardmodel.InputData

import kotlin.Unit
import kotlin.jvm.functions.Function1

class BooleanFlagUpdater(val value: Boolean) : Function1<Any?, Unit> {
    override fun invoke(target: Any?) {
        (target as InputData).storePaymentSelected = value
    }
}
