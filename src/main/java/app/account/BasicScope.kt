package app.account

import app.cart.urls
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A scope without connected state. Its coroutines run in the given context.
 */
class BasicScope(private val context: CoroutineContext) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = context

    public val analytics = urls()

    /** The site URLs, under the name the signed-out page (MyWishlistScreenModel, Java) observes them by. */
    @JvmField
    val updates: kotlinx.coroutines.flow.Flow<com.misavo.models.config.SiteUrls?> = analytics
}
