package app.cart

import android.net.Uri
import app.auth.AuthClient
import app.state2.ConnectedState
import app.state2.RootState
import app.util.AppContainer
import com.misavo.model.models.keycloak.AuthParams
import com.misavo.model.models.keycloak.TokenPayload
import com.misavo.states.ConnectedStateInfos
import com.misavo.states.Token
import com.misavo.states.saveRootState
import combinedata.BaseRepository
import java.util.Base64
import kotlinx.serialization.json.Json

/**
 * The session of the signed-in user: the login page's code traded for tokens, and tokens
 * renewed from the refresh token.
 */
class AuthSessionService(val rootState: RootState) : BaseRepository(null) {
    private val authClient: AuthClient = AppContainer.instance!!.get(AuthClient::class)

    /**
     * [url] is the login page's redirect (redirect_uri plus "code"): its code is traded for tokens
     * and the user becomes connected.
     */
    suspend fun updateFromUrl(url: String) {
        val uri = Uri.parse(url)
        val code = uri.getQueryParameter("code") ?: throw IllegalArgumentException("no code in $url")
        connect(code, url.substringBefore('?'))
    }

    /**
     * A code link's [code] (the login page opened outside the app, e.g. the password change, sent the shopper back
     * to [APP_REDIRECT_URI] with it) traded for tokens: the user becomes connected (MainModel.connectWithCode).
     */
    suspend fun load(code: String) = connect(code, APP_REDIRECT_URI)

    private suspend fun connect(code: String, redirectUri: String) {
        val infos = toInfos(authClient.token(code, redirectUri))
        rootState.connectedState = ConnectedState(rootState, infos)
        saveRootState()
    }

    /** A new session from [refresh], the current refresh token. */
    suspend fun fetchSession(refresh: String): ConnectedStateInfos = toInfos(authClient.refresh(refresh))

    companion object {
        /** Where the app's login pages send the shopper back (their redirect_uri). */
        const val APP_REDIRECT_URI = "shopapp://AND"

        private val json = Json { ignoreUnknownKeys = true }

        /** The claims (exp in seconds, sub) of a JWT. */
        fun payload(jwt: String): TokenPayload =
            json.decodeFromString(TokenPayload.serializer(), String(Base64.getUrlDecoder().decode(jwt.split('.')[1].trimEnd('='))))

        fun toInfos(params: AuthParams): ConnectedStateInfos {
            val access = payload(params.access_token)
            val refresh = payload(params.refresh_token)
            return ConnectedStateInfos(
                Token(params.access_token, access.exp * 1000, params.refresh_token, refresh.exp * 1000),
                access.sub,
            )
        }
    }
}
