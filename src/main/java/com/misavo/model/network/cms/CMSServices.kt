package com.misavo.model.network.cms

import app.cart.request.CmsRequestConfigurer
import com.misavo.models.config.Country
import com.misavo.states.getRootState
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import app.deeplink.AppLogger
import app.state2.ConnectedState

interface CMSServices {
    val cmsClient: CmsRequestConfigurer

    val client: HttpClient
        get() = cmsClient.client

    /**
     * configure lesparamètres CMS dans le query sans le spec logisticsSetting
     */
    fun HttpRequestBuilder.configureRequestNoSpecLogistic(
        lang: Country?,
        params: List<Pair<String,String>> = emptyList(),
        paramsLowerCase: Boolean = false
    ) = configureRequest(lang, null, params, paramsLowerCase)

    /**
     * configure lesparamètres CMS dans le query avec le spec logisticsSetting
     */
    fun HttpRequestBuilder.configureRequest(
        lang: Country?,
        specLogisticSetting: String?,
        params: List<Pair<String,String>> = emptyList(),
        paramsLowerCase: Boolean = false,
    ) = cmsClient.configureRequest(
        builder = this,
        country = lang,
        specificLogisticsSetting = specLogisticSetting,
        params = params,
        paramsInLowercase = paramsLowerCase,
    )

    fun HttpRequestBuilder.configureCmsRequest(
        lang: Country?,
        params: List<Pair<String,String>> = emptyList(),
    ) = configureRequestNoSpecLogistic(lang, params)

    /**
     * appel avec le header Bearer de l'utilisateur connecté
     */
    suspend fun callWithAuthent(
        connectedState: ConnectedState,
        builderChecked: (HttpRequestBuilder.() -> Unit),
    ) = callWithAuthent(connectedState,null, builderChecked)

    /**
     * appel avec le header Bearer de l'utilisateur connecté ;
     * en cas de 401, le token est rafraîchi et l'appel relancé
     */
    suspend fun callWithAuthent(
        connectedState: ConnectedState,
        client: HttpClient?,
        builderChecked: (HttpRequestBuilder.() -> Unit),
    ) : HttpResponse {
        // Only ResponseException is caught. A 401 here, even one from refreshIfExpiring, falls
        // through to one refresh and retry.
        try {
            // j'en profite ici pour checker le token (et le refresh si besoin)
            connectedState.userActions.refreshIfExpiring()
            // This client serves the first attempt only; the retry below always uses this.client.
            val theClient = client ?: this.client
            return HttpStatement(HttpRequestBuilder().apply {
                // The token is read after refreshIfExpiring, so the header carries the refreshed
                // value.
                header("Authorization", "Bearer ${connectedState.token.access}")
                builderChecked.invoke(this)
            }, theClient).execute()
        } catch (e: ResponseException) {
            AppLogger.error("--- exception au call receive", e)
            if (e.response.status.value != 401){
                throw e
            }
        }

        // si on se retrouve ici on a eu une 401

        // Refresh the token and retry the request
        connectedState.userActions.refreshThrottled()
        val theClient = this.client
        // The retry is not guarded, so a second 401 or any other error reaches the caller.
        // builderChecked runs again on a new builder, so it must not rely on running only once.
        return HttpStatement(
            HttpRequestBuilder().apply {
                header(
                    "Authorization",
                    "Bearer ${connectedState.token.access}"
                )
                builderChecked.invoke(this)
            },
            theClient
        ).execute().call.body()
    }

    /**
     * simple appel qui va permettre de vérifier que l'utilisateur est connecté et si oui, un appel avec authent
     * sinon on appelle le builder normal
     */
    suspend fun callWithFallback(
        builderChecked: (HttpRequestBuilder.() -> Unit)
    ) : HttpResponse {
        // The Bearer header is added only when a user is connected; otherwise a plain builder makes the
        // request and no token is set here.
        getRootState().connectedState?.let {
            return callWithAuthent(it, builderChecked)
        }
        val theClient = this.client
        val bind = HttpRequestBuilder().apply(builderChecked)
        return HttpStatement(bind, theClient).execute()
    }
}
