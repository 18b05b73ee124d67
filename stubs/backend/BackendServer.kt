// Stands in for the shop's own backends, which the app reaches over HTTP with Ktor: the store/CMS API
// (v1/store-*, v1/order*, v1/payment/*, v1/delivery/*, v1/user/*), the OMS API (wishlist, alerts, orders,
// credits, notifications, returns; lists paged with a content-range header), the OMS public API, the config
// endpoint and the sign-in server (login page and token endpoint). One server on 127.0.0.1 at a free port;
// it answers from its data files (stubs/backend/data) and the state its requests build, and calls nothing.
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** An error answered as the CMS does: a status and a body `{code, message}` (the app reads CMSError). */
class ApiError(val status: Int, val code: String, override val message: String) : RuntimeException(message)

/** One request as the handlers see it. */
class Call(val server: BackendServer, val exchange: HttpExchange, val method: String, val path: String,
           val params: Map<String, List<String>>, val body: String, val vars: List<String>) {

    fun query(name: String): String? = params[name]?.firstOrNull()

    fun json(): JsonObject = try {
        if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body) as JsonObject
    } catch (e: Exception) {
        throw ApiError(400, "bad_request", "Corps de requête illisible")
    }

    fun form(): Map<String, String> = parseQuery(body).mapValues { it.value.first() }

    /** The signed-in user of the bearer token; 401 when the token is missing, forged, expired or revoked. */
    fun user(): User = server.signIn.userOf(exchange.requestHeaders.getFirst("Authorization"))
        ?: throw ApiError(401, "unauthorized", "Session expirée")

    fun userOrNull(): User? = server.signIn.userOf(exchange.requestHeaders.getFirst("Authorization"))

    /** A `v1/user/{key}/...` path names the token's own user (its subject); any other key is refused. */
    fun user(key: String): User = user().also { if (it.id != key) throw ApiError(403, "forbidden", "Accès refusé") }
}

/** What a handler answers: a status, a body and its type, extra headers. */
class Reply(val status: Int, val body: ByteArray, val type: String, val headers: Map<String, String> = emptyMap()) {
    companion object {
        fun json(value: Any?, status: Int = 200, headers: Map<String, String> = emptyMap()) =
            Reply(status, toJson(value).toString().toByteArray(), "application/json; charset=utf-8", headers)

        /** A page of a list: the items of `page` (from 1) and `content-range: start-end/total`, `end` being the count
         *  of items up to this page's last, so that OmsServices' `end < total` tells whether another page follows. */
        fun page(items: List<Any?>, page: Int, size: Int): Reply {
            val from = ((page.coerceAtLeast(1) - 1) * size).coerceAtMost(items.size)
            val to = (from + size).coerceAtMost(items.size)
            val range = "$from-$to/${items.size}"
            return json(items.subList(from, to), headers = mapOf("content-range" to range, "Access-Control-Expose-Headers" to "content-range"))
        }

        fun empty() = Reply(204, ByteArray(0), "application/json")
        fun html(text: String, status: Int = 200) = Reply(status, text.toByteArray(), "text/html; charset=utf-8")
        fun redirect(location: String) = Reply(302, ByteArray(0), "text/plain", mapOf("Location" to location))
    }
}

private class Route(val method: String, val pattern: Regex, val handler: (Call) -> Reply)

class BackendServer private constructor(dataDir: File) {
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val routes = mutableListOf<Route>()

    /** Where the app's base-URL setting points, e.g. `http://127.0.0.1:40123/` (ends with a slash). */
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"
    val port: Int get() = http.address.port

    val catalog = Catalog(this, readJson(File(dataDir, "catalog.json")), readJson(File(dataDir, "home.json")))
    val shop: JsonObject = readJson(File(dataDir, "shop.json"))
    val config: JsonObject = readJson(File(dataDir, "config.json"))
    val signIn = SignIn(this)
    val accounts = Accounts(this)
    val carts = Carts(this)
    val orders = Orders(this)
    val capAdresse = CapAdresse(this)
    val globalE = GlobalE(this, readJson(File(dataDir, "globale.json"))).also { it.routes() }

    /** One lock for all state: every request runs its rules under it. */
    val lock = Any()

    init {
        catalog.routes(); signIn.routes(); accounts.routes(); carts.routes(); orders.routes(); capAdresse.routes(); publicRoutes()
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
    }

    /** Adds a route; `{x}` in the pattern matches one path segment, handed to the handler in `vars`. */
    fun route(method: String, pattern: String, handler: (Call) -> Reply) {
        val regex = Regex("^" + pattern.split("{x}").joinToString("([^/]+)") { Regex.escape(it) } + "$")
        routes += Route(method, regex, handler)
    }

    /** Turns a path of the data (`/femme/robes`, `/media/x.png`) into an address on this server. */
    fun absolute(path: String): String = if (path.startsWith("/")) baseUrl + path.removePrefix("/") else path

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val method = exchange.requestMethod.uppercase()
            val path = exchange.requestURI.rawPath.trim('/').let { URLDecoder.decode(it, "UTF-8") }
            val params = parseQuery(exchange.requestURI.rawQuery ?: "")
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val matches = routes.mapNotNull { r -> r.pattern.find(path)?.let { r to it } }
            // A literal segment wins over a `{x}` (v1/user/wishlist before v1/user/{x}).
            val found = matches.filter { it.first.method == method }.minByOrNull { it.second.groupValues.size }
            when {
                found != null -> synchronized(lock) {
                    found.first.handler(Call(this, exchange, method, path, params, body, found.second.groupValues.drop(1)))
                }
                matches.isNotEmpty() -> throw ApiError(405, "method_not_allowed", "Méthode $method refusée sur /$path")
                else -> throw ApiError(404, "not_found", "Ressource inconnue : /$path")
            }
        } catch (e: ApiError) {
            val headers = if (e.status == 401) mapOf("WWW-Authenticate" to "Bearer realm=\"customer\"") else emptyMap()
            Reply.json(mapOf("code" to e.code, "message" to e.message), e.status, headers)
        } catch (e: Exception) {
            Reply.json(mapOf("code" to "server_error", "message" to (e.message ?: e.toString())), 500)
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.use { it.write(reply.body) }
        exchange.close()
    }

    /** The config endpoint and the OMS public API. */
    private fun publicRoutes() {
        // Path: the client (ConfigClient) is missing; the legacy client asked `config?lang=&country=`.
        val config: (Call) -> Reply = { Reply.json(siteConfig()) }
        route("GET", "v1/config", config)
        route("GET", "config", config)
        // Paths: References and address-country URLs live in missing classes (ReferencesUrl, OmsPublicClient).
        route("GET", "v1/references") {
            Reply.json(mapOf("order_return_motives" to shop["returnMotives"], "countriesSpecificLogisticSetting" to emptyList<Any>()))
        }
        route("GET", "v1/address-countries") { Reply.json(addressCountries()) }
        // Path: the e-card amounts client (JoliCodeClient) is missing; its callers imply a plain GET of the EcardAmounts keys.
        route("GET", "v1/ecard-amounts") {
            val ecards = shop.obj("ecards") ?: throw ApiError(404, "not_found", "Aucune e-carte")
            Reply.json(mapOf("ecard_custom_amount" to true,
                "ecard_custom_amount_min_max" to listOf(ecards["customMin"], ecards["customMax"]),
                "ecard_possible_amounts" to ecards["amounts"]))
        }
        // The site's content pages (config urls), opened in a web view.
        shop.obj("contentPages")?.forEach { (path, page) ->
            page as JsonObject
            route("GET", path.trim('/')) {
                Reply.html("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>${page.str("title")}</title></head>" +
                    "<body><h1>${page.str("title")}</h1><p>${page.str("text")}</p></body></html>")
            }
        }
        route("POST", "v1/newsletter") { call ->
            val email = call.json()["email"]?.jsonPrimitive?.contentOrNull?.trim().orEmpty()
            if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw ApiError(400, "invalid_email", "Adresse e-mail invalide")
            accounts.newsletter += email.lowercase()
            Reply.empty()
        }
    }

    /** `{confApps, confSites}` from config.json, site URLs made absolute; `app.platform` and a country's
     *  `status`/`names` repeat what the config reader (GetConfigBMImpl) reads under those names. */
    fun siteConfig(): JsonObject {
        val android = (config["confApps"] as JsonObject)["android"] as JsonObject
        val sites = (config["confSites"] as JsonArray).map { site ->
            site as JsonObject
            val urls = (site["urls"] as JsonObject).mapValues { (_, v) -> JsonPrimitive(absolute(v.jsonPrimitive.content)) }
            val countries = (site["countries"] as JsonArray).map { c ->
                JsonObject((c as JsonObject) + mapOf("names" to c["labels"]!!, "urls" to JsonObject(urls)))
            }
            JsonObject(site + mapOf("urls" to JsonObject(urls), "countries" to JsonArray(countries)))
        }
        return JsonObject(config + mapOf("confSites" to JsonArray(sites),
            "app" to toJson(mapOf("platform" to android))))
    }

    /** iso2 → AddressCountryData of every country the config lists. */
    fun addressCountries(): Map<String, Any?> = (config["confSites"] as JsonArray).flatMap { site ->
        ((site as JsonObject)["countries"] as JsonArray).map { c ->
            c as JsonObject
            val iso2 = c["iso2"]!!.jsonPrimitive.content
            iso2 to mapOf("label" to (c["labels"] as JsonObject)["fr"], "legacyId" to c["idLegacy"], "iso2" to iso2,
                "idCapAdresse" to c["idCapAdresse"], "state" to null, "states" to null)
        }
    }.toMap()

    fun countryCodes(): Set<String> = addressCountries().keys

    fun stop() {
        http.stop(0)
        (http.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    companion object {
        /** Starts a server on 127.0.0.1 at a free port, with the data of `stubs/backend/data` (or of `dataDir`). */
        @JvmStatic
        @JvmOverloads
        fun start(dataDir: File = defaultDataDir()): BackendServer = BackendServer(dataDir).also { it.http.start() }

        private fun defaultDataDir(): File {
            System.getProperty("backend.data")?.let { return File(it) }
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val data = File(dir, "stubs/backend/data")
                if (data.isDirectory) return data
                dir = dir.parentFile
            }
            throw IllegalStateException("stubs/backend/data not found from ${System.getProperty("user.dir")}")
        }

        private fun readJson(file: File): JsonObject = Json.parseToJsonElement(file.readText()) as JsonObject
    }
}

fun parseQuery(raw: String): Map<String, List<String>> = raw.split('&').filter { it.isNotEmpty() }.map {
    val i = it.indexOf('=')
    val k = URLDecoder.decode(if (i < 0) it else it.substring(0, i), "UTF-8")
    val v = if (i < 0) "" else URLDecoder.decode(it.substring(i + 1), "UTF-8")
    k to v
}.groupBy({ it.first }, { it.second })

/** Kotlin values (maps, lists, strings, numbers, booleans, null, JSON) to JSON. */
fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
    is Iterable<*> -> JsonArray(value.map { toJson(it) })
    else -> JsonPrimitive(value.toString())
}

fun JsonObject.str(name: String): String? = (this[name] as? JsonPrimitive)?.contentOrNull
fun JsonObject.num(name: String): Double? = (this[name] as? JsonPrimitive)?.doubleOrNull
fun JsonObject.bool(name: String): Boolean? = (this[name] as? JsonPrimitive)?.booleanOrNull
fun JsonObject.obj(name: String): JsonObject? = this[name] as? JsonObject
fun JsonObject.arr(name: String): List<JsonElement> = (this[name] as? JsonArray) ?: emptyList()

/** Minor units (cents) as the shop shows them: `129,00 €`. */
fun displayPrice(cents: Long, currency: String = "EUR"): String {
    val sign = if (cents < 0) "-" else ""
    val abs = Math.abs(cents)
    val symbol = if (currency.equals("EUR", true)) "€" else currency.uppercase()
    return "$sign${abs / 100},${"%02d".format(abs % 100)} $symbol"
}

fun major(cents: Long): Double = cents / 100.0
