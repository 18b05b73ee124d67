/*
 * Coroutine scope over a given context; isUsCountry is false unless the connected configuration's
 * country code equals US.
 */
package app.screens

import app.config.CountryCode
import com.misavo.states.rootState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ConsentScope(override val coroutineContext: CoroutineContext) : CoroutineScope {
    fun isUsCountry(): Boolean = rootState.connectedConfState?.confState?.country?.iso2 == CountryCode.US.code
}
