/*
 * Implements ReturnRemoteSource by routing each call to app state: the locale from the
 * configuration state, site URLs from the shared urls fetcher, order returns from the root returns
 * state, and submission and label download through paymentActions. The context passed to the
 * constructor is what makes it a CoroutineScope.
 */
package app.returns2

import app.cart.urls
import app.state2.ConnectedConfState
import com.misavo.models.config.SiteUrls
import com.misavo.models.returns.OrderReturn
import com.misavo.screens.account.returns.NewReturn
import com.misavo.states.getRootState
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ReturnRepositoryProxy(
    override val coroutineContext: CoroutineContext,
    private val connectedConfState: ConnectedConfState
) : ReturnRemoteSource, CoroutineScope {
    override fun getLocale(): String = connectedConfState.confState.locale

    override suspend fun getSiteUrls(): SiteUrls? {
        return urls().fetch(null)
    }

    override suspend fun getOrderReturn(orderNumber: String): OrderReturn? {
        val rootState = getRootState()
        return rootState.returnsState.loadOrderReturn(orderNumber)
    }

    override suspend fun submitReturn(returnDetails: NewReturn): Any? {
        return connectedConfState.paymentActions.createReturn(returnDetails)
    }

    override suspend fun downloadLabel(returnId: String): Pair<String, File> {
        val paymentActions = connectedConfState.paymentActions
        // The label request uses the connected state held by paymentActions itself, not the one
        // passed to this proxy.
        val state = paymentActions.connectedConfState
        return paymentActions.labelService.downloadLabel(state.connectedState, returnId)
    }
}
