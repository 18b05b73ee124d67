/*
 * Function object that sets isEnabled on each input passed to it to the constructor's flag.
 */
package boleto.form

import inputs.AuthenticationBusinessImpl

internal class EnabledInputUpdater(private val enabled: Boolean) :
    (AuthenticationBusinessImpl) -> Unit {
    override fun invoke(inputData: AuthenticationBusinessImpl) {
        inputData.isEnabled = enabled
    }
}
