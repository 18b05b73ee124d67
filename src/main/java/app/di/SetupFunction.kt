/*
 * Dispatches on its id to one of several setup callbacks: a dash check, HTTP timeout setup,
 * application lookup, CMS API construction, item availability and SDK initialization. Each branch
 * casts its argument to the type it expects, so a caller passing the wrong type gets a
 * ClassCastException.
 */
package app.di

import android.view.View
import android.widget.TextView
import app.cart.GlobalEGateway
import app.cart.request.CmsRequestConfigurer
import app.util.AppContainer
import com.misavo.model.network.cms.CmsApi
import com.misavo.model.network.cms.CmsApiClient
import com.misavo.models.shop.Item
import globale.sdk.android.main.GlobalESDK
import io.ktor.client.plugins.HttpTimeoutConfig
import kotlin.time.Duration.Companion.seconds

// One class serving many callbacks; the id chooses which one an instance runs.
class SetupFunction(@JvmField val id: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Listed ids match first; any other id, such as -1 or 26, falls to else and initializes
        // the SDK.
        return when (id) {
            1 -> (value as Char) == '-'
            3 -> {
                val config = value as HttpTimeoutConfig
                // 30 seconds becomes 30000 ms and is used for the request, connect and socket
                // timeouts alike.
                config.requestTimeoutMillis = 30.seconds.inWholeMilliseconds
                config.connectTimeoutMillis = 30.seconds.inWholeMilliseconds
                config.socketTimeoutMillis = 30.seconds.inWholeMilliseconds
                // The config is changed in place, so the result is just Unit.
                Unit
            }
            5 -> {
                val scope = value as AppContainer
                scope.application
            }
            7 -> {
                value as String?
                Unit
            }
            8 -> {
                value as List<*>
                null
            }
            9 -> {
                val view = value as View
                // Throws ClassCastException unless the view is a TextView.
                view as TextView
            }
            11 -> {
                val locator = value as AppContainer
                // Ids 11 and 13 both take the configurer from the container, so it must be
                // registered before either runs.
                val requestConfigurer = locator.get(CmsRequestConfigurer::class) as CmsRequestConfigurer
                CmsApi(requestConfigurer)
            }
            13 -> {
                val locator = value as AppContainer
                val requestConfigurer = locator.get(CmsRequestConfigurer::class) as CmsRequestConfigurer
                CmsApiClient(requestConfigurer)
            }
            15 -> {
                val item = value as Item
                // This is true for items that are available.
                item.available
            }
            // These ids throw here instead of reaching else, so they never initialize the SDK.
            0, 2, 4, 6, 10, 12, 14, in 16..25 -> throw IllegalArgumentException("SetupFunction kind $id is moved aside (SetupFunctionMovedKinds.kt)")
            else -> {
                val scope = value as AppContainer
                val app = scope.application
                val gateway = GlobalEGateway()
                // The SDK is initialized with the application before the new gateway is returned.
                GlobalESDK.init(
                    app,
                    "YOUR_GLOBALE_MERCHANT_KEY",
                    "https://gepi.global-e.com/externalapi/",
                    "https://web.global-e.com/checkoutv2/fullredirect/"
                )
                gateway
            }
        }
    }
}
