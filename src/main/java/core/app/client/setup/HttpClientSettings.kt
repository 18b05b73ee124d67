package core.app.client.setup

import io.ktor.client.HttpClientConfig

/** Settings shared by the HTTP clients: [extraConfigurer], when set, adds its configuration to the legacy client. */
object HttpClientSettings {
    @JvmStatic
    var extraConfigurer: ((HttpClientConfig<*>) -> Unit)? = null
}
