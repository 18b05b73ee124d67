package app.account

import app.cart.urls
import app.country.Country
import app.state2.ConnectedConfState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ScreenScope(private val context: CoroutineContext, val state: ConnectedConfState) : CoroutineScope {

    /**
     * Taken once at construction. Screens observe it for the stored notification settings.
     */
    public val repository = state.paymentActions.notificationSettings

    override val coroutineContext: CoroutineContext
        get() = context

    public val analytics = urls()

    /** The site URLs, under the name the opt-in page's help link (ReloadTaskRunner, Java) observes them by. */
    @JvmField
    val events: kotlinx.coroutines.flow.Flow<com.misavo.models.config.SiteUrls?> = analytics

    /**
     * Compared on every call, so it follows any later change of the country code.
     */
    public fun isUsCountry() = state.confState.paymentActions.countryCode == Country.US.code()

}
