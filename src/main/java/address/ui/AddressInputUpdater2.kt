/*
 * Used as a one-argument function that syncs an address input with an input state, blanking its
 * fields or handing the state's value on.
 */
package address.ui

import G5.e_2
import W2.a_2
import kotlin.jvm.internal.Lambda

class AddressInputUpdater2(
    val inputState: e_2.b_2,
) : Lambda<Unit>(1), Function1<a_2, Unit> {
    override fun invoke(addressInput: a_2) {
        when (inputState.a) {
            null -> {
                // Reset the address input to clear the fields
                addressInput.g = ""
                addressInput.a = ""
                addressInput.b = ""
                addressInput.c = ""
                addressInput.d = ""
                addressInput.e = ""
                addressInput.f = ""
            }
            else -> {
                // Here a is known to be non-null, so no field is cleared first.
                addressInput.b(inputState.a)
            }
        }
    }
}
