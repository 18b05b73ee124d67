package app.cart.request

import a9.b_2
import a9.m_2
import com.misavo.model.network.cms.CartServicesImpl
import com.misavo.models.config.Country
import io.ktor.client.request.HttpRequestBuilder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.TasksKt
import remote.PathUrlAction
import remote.RequestConfigurer

/**
 * variant selects how the untyped fields are cast. 0 sets the cart URL, 1 sets a path URL and runs
 * the configurer. Any other value forwards the fields to TasksKt.a.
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
            else -> {
                // Completion handler of a deferred result forwarded to its task source
                val x = request as Throwable?
                return TasksKt.a(service as b_2, country as Deferred<*>, token as m_2, x)
            }
        }
        // Variants 0 and 1 return Unit; only the fallback returns a computed value.
        return Unit
    }
}
