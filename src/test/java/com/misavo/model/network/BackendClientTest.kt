package com.misavo.model.network

import com.misavo.model.models.keycloak.AuthParams
import com.misavo.model.models.keycloak.TokenPayload
import com.sun.net.httpserver.HttpServer
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.request
import io.ktor.serialization.kotlinx.json.json
import java.net.InetSocketAddress
import java.util.Base64
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import network.BackendUrl
import network.HttpEngines
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backend clients' rules, against a server on 127.0.0.1: paths under the one backend URL, the models' JSON. */
@RunWith(RobolectricTestRunner::class)
class BackendClientTest {
    private lateinit var server: HttpServer
    private val seen = mutableListOf<String>()
    private val json = Json { ignoreUnknownKeys = true }
    private val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"exp":1700000000,"sub":"u42","iat":1}""".toByteArray())

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            seen += "${ex.requestMethod} ${ex.requestURI.path}"
            val (code, body) = when (ex.requestURI.path) {
                "/token" -> 200 to """{"access_token":"h.$payload.s","refresh_token":"r1","expires_in":300}"""
                "/cart/c9/credit" -> 200 to "{}"
                else -> 404 to "{}"
            }
            val bytes = body.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        BackendUrl.value = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stop() = server.stop(0)

    private fun client() = HttpClient(HttpEngines.okHttpEngine) {
        install(ContentNegotiation) { json(json) }
        defaultRequest { BackendUrl.applyTo(this) }
        expectSuccess = true
    }

    @Test
    fun tokenAnswerGivesTheSessionItsTokensAndExpiry() = runBlocking {
        val auth: AuthParams = client().get("token").body()
        assertEquals("r1", auth.refresh_token)
        val claims = String(Base64.getUrlDecoder().decode(auth.access_token.split('.')[1]))
        assertEquals(TokenPayload(1700000000, "u42"), json.decodeFromString(TokenPayload.serializer(), claims))
    }

    @Test
    fun legacyUrlBlockPostsUnderTheBackendUrl() = runBlocking {
        client().request { url(CartCreditPostLambda(0, this, null, null, "c9", "CODE")) }
        assertEquals(listOf("POST /cart/c9/credit"), seen)
    }
}
