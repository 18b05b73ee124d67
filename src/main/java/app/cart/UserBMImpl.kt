package app.cart

import app.auth.AuthClient
import app.deeplink.AppLogger
import app.state2.ConnectedState
import app.state2.RootState
import app.util.AppContainer
import combinedata.BaseRepository
import combinedata.CachePolicies
import com.misavo.states.ConnectedStateInfos
import com.misavo.states.saveRootState
import io.ktor.client.plugins.ClientRequestException
import kotlinx.coroutines.sync.Mutex

/**
 * Cette classe encapsule tout ce qui est autour de la gestion de la session. L'idée étant de pouvoir "demander" un refresh token
 * si besoin, sans que personne ailleurs n'ait à savoir comment le refresh se gère.
 * Un mutex évite que plusieurs rafraîchissements de token se lancent en parallèle.
 * */
class UserBMImpl(
    key: String,
    val rootState: RootState,
    private val connectedState: ConnectedState
) : BaseRepository(key) {

    private val authClient: AuthClient = AppContainer.instance!!.get(AuthClient::class)

    suspend fun refreshToken() {
        try {
            val s: ConnectedStateInfos = rootState.confActions.fetchSession(connectedState.token.refresh)
            connectedState.token = s.token
            saveRootState()
        } catch (ex: ClientRequestException) {
            val code = ex.response.status.value

            when {
                // A 400 on refresh ends the session through logout, and no error reaches the
                // caller. Any other HTTP error is rethrown.
                code == 400 -> logout()
                else -> throw ex
            }
        }
    }

    // Evite de lancer trop de refresh d'un coup, on skip ceux demandés avant le dernier refresh réalisé
    private val refreshMutex = Mutex()
    private var lastRefreshTime: Long = 0

    suspend fun refreshIfExpiring() {
        // Si le token expire dans 10 secondes, on le refresh.
        if (connectedState.token.accessExpirationTmsp < System.currentTimeMillis() + 10000) {
            refreshThrottled()
        }
    }

    suspend fun logout() {
        try {
            authClient.signOut(this.connectedState)
        } catch (e: Exception) {
            // Jamais perturber le user avec une alerte / erreur de déconnexion !
            AppLogger.error("Problème à l'appel au service de déconnexion", e)
        }
        // Local session and caches are cleared even when signOut failed.
        rootState.cartState = null
        rootState.connectedState = null
        // on purge le cache
        CachePolicies.mainCache().clear()
        CachePolicies.lazyCache.value.clear()
    }

    suspend fun refreshThrottled() {
        val start = System.currentTimeMillis()
        refreshMutex.lock()
        try {
            // Runs only if this request started after the start time stored by the last completed
            // refresh. Requests started at or before it are skipped, so callers waiting on the
            // mutex can reuse that refresh.
            if (start > this.lastRefreshTime) {
                this.refreshToken()
                // Set only after refreshToken returns. If it rethrows, the time stays unchanged
                // and the next request tries again.
                this.lastRefreshTime = start
            }
        } finally {
            refreshMutex.unlock()
        }
    }
}
