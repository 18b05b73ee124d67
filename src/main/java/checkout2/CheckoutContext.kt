/*
 * Bundles a coroutine context with the device identifier and the shop, country and locale values,
 * all read once at construction.
 */
package checkout2

import app.factory.ServiceLocator
import app.state2.ConnectedConfState
import combinedata.DeviceInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class CheckoutContext(
    override val coroutineContext: CoroutineContext,
    val connectedConfState: ConnectedConfState,
):CoroutineScope {
    /**
     * Throws if the service locator container is still null when this is built.
     */
    val deviceId    = ServiceLocator.container!!.get(DeviceInfo::class).identifier()
    val shopId      = connectedConfState.confState.country.misc.shopId
    val countryCode = connectedConfState.confState.country.urls.countryCode
    val locale      = connectedConfState.confState.country.misc.locale
}
