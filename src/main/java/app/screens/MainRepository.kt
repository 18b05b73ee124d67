package app.screens

import com.misavo.models.config.SiteUrls
import com.misavo.models.shop.Product
import combinedata.Flow2
import combinedata.ObservableState

/**
 * The main screen's repository (ScreenModelBase.repository; AppComponent.createRepository builds a [MainViewModel]).
 * MainRepository.java is its compiled form under another build's names (suspend functions as continuation methods):
 * getProduct = [fetchProductSuspend], connectWithCode = [fetchProduct], reset = [refresh], events = [stateFlow] (the
 * consent flag MainScreen's first observer takes as a Boolean), states = [productFlow] (the cart count) (synchronize, which nothing calls, is moved aside with MainViewModel's handleEvent).
 */
interface MainRepository {
    val siteUrls: SiteUrls?

    suspend fun fetchProductSuspend(slug: String): Product?

    /** Connects with a code link's code: loads the session for it, then the user and the cart. */
    suspend fun fetchProduct(slug: String)

    fun productFlow(): Flow2

    fun stateFlow(): ObservableState<Boolean>

    fun refresh()

    /** What the main screen follows as its events (the compiled form's events(): EventFlow): the consent flag, reset by [refresh]. */
    fun events(): ObservableState<Boolean> = stateFlow()

    /** The state the main screen follows with its previous value (the compiled form's states(): ValueFlow): the cart count. */
    fun changes(): Flow2 = productFlow()

    /** A product by its id (OpenProductCoroutine: a product link's page). */
    suspend fun getProduct(productId: String): Product? = fetchProductSuspend(productId)

    /** The code link's code (DeeplinkKt: the main screen's code handler). */
    suspend fun connectWithCode(code: String) = fetchProduct(code)
}
