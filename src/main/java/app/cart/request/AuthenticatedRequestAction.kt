package app.cart.request

import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import remote.PathUrlAction
import remote.RequestConfigurer

/**
 * variant selects how the untyped fields are cast. 0 sets the cart URL, 1 sets a path URL and runs
 * the configurer.
 *
 * Only the app's own variants are written here; the other was a library lambda merged into this
 * class by R8 (the completion handler of kotlinx-coroutines' Play Services Task bridge), which the
 * library keeps for itself.
 */
class AuthenticatedRequestAction(
    val service: Any,
    val country: Any,
    val token: Any?,
    val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(request: Any?): Any? {
        when (variant) {
            0 -> {
                val builder = request as HttpRequestBuilder
                builder.url(
                    CartUrlAction(
                        service as CartServicesImpl,
                        country as Country,
                        builder,
                        token as String
                    )
                )
            }

            1 -> {
                val builder = request as HttpRequestBuilder
                // configure runs after the URL is set and receives no extra query pairs.
                builder.url(PathUrlAction(token as String, builder))
                (service as RequestConfigurer).configure(
                    builder,
                    country as Country,
                    emptyList()
                )
            }
            else -> throw IllegalArgumentException("AuthenticatedRequestAction has no variant $variant")
        }
        return Unit
    }
}
