// Stand-in for the input validation state of the Adyen card components (renamed package, served by no registry):
// a field is valid, or invalid with the string resource that says why.
package validation

import androidx.annotation.StringRes

sealed class Validation {
    object Valid : Validation()

    class Invalid(@StringRes val reason: Int) : Validation()
}
