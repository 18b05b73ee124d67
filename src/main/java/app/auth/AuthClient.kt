/*
 * Posts URL-encoded forms to the realm's token and logout endpoints and decodes token replies into
 * AuthParams. token and refresh share the "/token" path and differ only in grant_type and the
 * fields sent with it. signOut sends the stored refresh token and ignores the reply body.
 */
package app.auth

import app.state2.ConnectedState
import com.misavo.model.models.keycloak.AuthParams
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.forms.submitForm
import io.ktor.http.parameters
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import network.BackendUrl
import network.HttpClientProvider
import network.HttpEngines

/** The shop's sign-in server (OpenID Connect realm "customer"): trades a login code or a refresh token for tokens. */
interface AuthClient {
    suspend fun token(code: String, redirectUri: String): AuthParams
    suspend fun refresh(refreshToken: String): AuthParams
    suspend fun signOut(connectedState: ConnectedState)
}

class AuthClientImpl : AuthClient, HttpClientProvider {
    /**
     * Relative path, so it is resolved against the URL that defaultRequest sets on each request.
     */
    private val realm = "auth/realms/customer/protocol/openid-connect"

    override val client: HttpClient = HttpClient(HttpEngines.okHttpEngine) {
        // Extra fields in a token reply are skipped instead of failing decoding.
        install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
        defaultRequest { BackendUrl.applyTo(this) }
        // A status of 300 or above throws instead of returning, including from signOut.
        expectSuccess = true
    }

    override suspend fun token(code: String, redirectUri: String): AuthParams =
        client.submitForm("$realm/token", parameters {
            append("grant_type", "authorization_code")
            append("code", code)
            append("redirect_uri", redirectUri)
        }).body()

    override suspend fun refresh(refreshToken: String): AuthParams =
        client.submitForm("$realm/token", parameters {
            append("grant_type", "refresh_token")
            append("refresh_token", refreshToken)
        }).body()

    override suspend fun signOut(connectedState: ConnectedState) {
        client.submitForm("$realm/logout", parameters { append("refresh_token", connectedState.token.refresh) })
    }
}
