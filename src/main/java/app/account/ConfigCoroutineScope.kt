/*
 * Coroutine scope that, when built, copies the selected country's ISO-2 code and three text values
 * from that country's misc data out of the given ConfState. Holders can then read these values
 * without keeping the state, and the context passed in becomes the scope's own context.
 */
package app.account

import app.state2.ConfState
import app.util.AppContainer
import combinedata.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ConfigCoroutineScope(
    override val coroutineContext: CoroutineContext,
    confState: ConfState,
) : CoroutineScope {
    val countryCode: String
    val siteName: String?
    val siteHost: String?
    val siteEmail: String?

    init {
        val deviceInfo = AppContainer.locator!!.get(DeviceInfo::class)
        countryCode = confState.country.iso2
        siteName = confState.country.misc.email
        siteHost = confState.country.misc.phone
        siteEmail = confState.country.misc.contactLink
    }
}
