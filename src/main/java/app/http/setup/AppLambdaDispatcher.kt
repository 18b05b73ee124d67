package app.http.setup

import app.callbacks.ConfigCallbacks
import app.cart.request.CmsRequestConfigurer
import combinedata.DatabaseConnectionFactory
import app.data.PluralTextImpl
import app.database.Cursor
import app.di.DependencyScope
import app.richtext.SpannedBuilder
import serialization.JsonFactory
import app.services.ServiceLocator
import app.shop.hasAvailableItem
import com.adyen.checkout.ui.core.internal.ui.view.AdyenSwipeToRevealLayout
import com.misavo.model.network.cms.CmsDeliveryClient
import com.misavo.model.network.cms.DonationApiImpl
import com.misavo.model.network.oms.publicapi.OMSPublicClientImpl
import com.misavo.models.shop.Variant
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientJvmKt
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.UserAgentKt
import io.ktor.client.plugins.addDefaultResponseValidation
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LoggingKt
import io.ktor.client.plugins.sse.BuildersKt
import io.ktor.client.request.BuildersJvmKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpRequestKt
import io.ktor.client.request.forms.FormBuildersKt
import io.ktor.http.CookieDateParser
import io.ktor.http.RangesSpecifier
import io.ktor.http.URLBuilder
import io.ktor.network.sockets.SocketOptions
import io.ktor.network.sockets.UDPSocketBuilder
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.CaseInsensitiveMap
import java.util.Locale

/** Function object shared by several callbacks; [id] selects which one runs. */
class AppLambdaDispatcher(val id: Int) : Function1<Any?, Any?> {

    /**
     * Casts are unchecked, so the caller must pass the type its id's branch expects or invoke
     * fails with a cast or null exception.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Ids outside 0..25 do not throw; they reach the else branch, which returns a Boolean.
        return when (id) {
            0 -> {
                val charValue = input as Char
                // A case-insensitive match on 'T': 'T' and 't' give true, every other char gives
                // false.
                charValue == 'T' || charValue == 't'
            }
            1 -> {
                (input as ContentNegotiationConfig).json(JsonFactory.create())
                Unit
            }
            2 -> BuildersJvmKt.n(input as HttpRequestBuilder)
            3 -> BuildersJvmKt.f(input as HttpRequestBuilder)
            4 -> HttpRequestKt.b(input as URLBuilder)
            5 -> {
                // Like HttpClientLambda id 1, but with no Auth plugin and with this module's own
                // content negotiation and default request blocks.
                val config = input as HttpClientConfig<*>
                config.install(ContentNegotiation, AppModuleLambda(5) as ContentNegotiationConfig.() -> Unit)
                config.defaultRequest(HttpClientLambda(6) as DefaultRequest.DefaultRequestBuilder.() -> Unit)
                config.install(UserAgent, ConfigCallbacks(3) as UserAgentConfig.() -> Unit)
                // Installed without a configuration block, so no timeout values are set here.
                config.install(HttpTimeout)
                // With expectSuccess true, the default validation added next makes non-2xx
                // responses throw instead of returning normally.
                config.expectSuccess = true
                config.addDefaultResponseValidation()
                Unit
            }
            // Throws a ClassCastException when the pair's first element is not a CharSequence,
            // including when it is null.
            6 -> (input as Pair<*, *>).first as CharSequence
            7 -> DatabaseConnectionFactory.Impl(input as DependencyScope)
            // Throws for every input, so id 8 must never be wired to a callback that runs.
            8 -> throw NullPointerException()
            // Throws a NullPointerException when the cursor's string is null.
            9 -> (input as Cursor).getString()!!
            10 -> PluralTextImpl((input as DependencyScope).context)
            // Needs CmsRequestConfigurer already registered in the scope, as does id 13.
            11 -> DonationApiImpl((input as DependencyScope).get(CmsRequestConfigurer::class) as CmsRequestConfigurer)
            12 -> OMSPublicClientImpl()
            13 -> CmsDeliveryClient((input as DependencyScope).get(CmsRequestConfigurer::class) as CmsRequestConfigurer)
            14 ->
                if ((input as Variant).hasAvailableItem()) {
                    // The label depends only on whether the variant has an available item.
                    ServiceLocator.addressService.availableLabel()
                } else {
                    ServiceLocator.addressService.unavailableLabel()
                }
            15 -> HttpClientJvmKt.a(input as HttpClientConfig<*>)
            16 -> UserAgentKt.a(input as UserAgentConfig)
            17 -> ContentNegotiationKt.a(input as ClientPluginBuilder<*>)
            18 -> LoggingKt.a(input as ClientPluginBuilder<*>)
            19 -> BuildersKt.c(input as HttpRequestBuilder)
            20 -> FormBuildersKt.b(input as HttpRequestBuilder)
            21 -> CookieDateParser.h(input as Char)
            22 -> RangesSpecifier.a(input as String)
            23 -> UDPSocketBuilder.a(input as SocketOptions.UDPSocketOptions)
            24 -> CaseInsensitiveMap.b(input as Map.Entry<*, *>)
            25 -> {
                val scope = input as SpannedBuilder.Scope
                // Locale.ROOT keeps the uppercased title the same on every device locale, for
                // example Turkish, where "i" would otherwise uppercase to a dotted capital.
                scope.append(ServiceLocator.accountService.title().uppercase(Locale.ROOT))
                Unit
            }
            else -> AdyenSwipeToRevealLayout::class.java.isInstance(input)
        }
    }
}
