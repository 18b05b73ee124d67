package app.http.setup

import app.cart.request.CmsRequestConfigurer
import app.di.AppSetupBlock
import app.factory.ServiceLocator
import app.richtext.SpannedBuilder
import shop.hasAvailableItem
import app.util.AppContainer
import serialization.JsonFactory
import com.misavo.model.network.cms.CmsDeliveryClient
import com.misavo.model.network.cms.DonationApiImpl
import com.misavo.model.network.oms.publicapi.OMSPublicClientImpl
import com.misavo.models.shop.Variant
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.UserAgentConfig
import io.ktor.client.plugins.addDefaultResponseValidation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import java.util.Locale
import app.util.AppContainer as DependencyScope
import app.di.AppSetupBlock as ConfigCallbacks

/**
 * Function object shared by several callbacks; [id] selects which one runs.
 *
 * Only the app's own ids are written here. The others were library lambdas merged into this class
 * by R8, which the libraries keep for themselves: 2-4 and 19-20 Ktor request builders, 15-18 Ktor
 * client/user-agent/content-negotiation/logging plugin setup, 21-24 Ktor cookie, range, UDP socket
 * and header-map helpers, and the fall-through an Adyen view type test.
 */
class AppLambdaDispatcher(val id: Int) : Function1<Any?, Any?> {

    /**
     * Casts are unchecked, so the caller must pass the type its id's branch expects or invoke
     * fails with a cast or null exception.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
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
            // Throws for every input, so id 8 must never be wired to a callback that runs.
            8 -> throw NullPointerException()
            // Needs CmsRequestConfigurer already registered in the scope, as does id 13.
            11 -> DonationApiImpl((input as DependencyScope).get(CmsRequestConfigurer::class) as CmsRequestConfigurer)
            12 -> OMSPublicClientImpl()
            13 -> CmsDeliveryClient((input as DependencyScope).get(CmsRequestConfigurer::class) as CmsRequestConfigurer)
            14 ->
                if ((input as Variant).hasAvailableItem) {
                    // The label depends only on whether the variant has an available item.
                    ServiceLocator.addressService.availableLabel()
                } else {
                    ServiceLocator.addressService.unavailableLabel()
                }
            25 -> {
                val scope = input as SpannedBuilder.SpanScope
                // Locale.ROOT keeps the uppercased title the same on every device locale, for
                // example Turkish, where "i" would otherwise uppercase to a dotted capital.
                scope.addText(ServiceLocator.accountService.title().uppercase(Locale.ROOT))
                Unit
            }
            else -> throw IllegalArgumentException("AppLambdaDispatcher has no id $id")
        }
    }
}

/** The e-card cart line's title (kind 25: shown upper-cased when the line has no message). */
internal fun app.gallery.StringResources.title(): String = context.getString(com.misavo.android.R.string.ecardTitle)
