package api

import com.misavo.models.config.Country
import network.BackendUrl

/**
 * URLs of the public OMS API, resolved against the one backend setting [BackendUrl]. The country's params are
 * added by the caller (OmsPublicClient.addParams).
 */
object OmsUrl {

    /** Wishlist EANs of the country (answer `{eans: [...]}`). */
    @Suppress("UNUSED_PARAMETER")
    fun WISHLIST_EANS(country: Country): String = BackendUrl.value + "v1/user/wishlist/eans"
}
