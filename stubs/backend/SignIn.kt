// Stands in for the shop's sign-in server (an OpenID Connect realm `customer`): a plain login page at
// /auth/realms/customer/protocol/openid-connect/auth that sends the browser back to the app's redirect_uri
// with a one-time code, and the token endpoint that trades a code or a refresh token for
// {access_token, refresh_token}: JWTs signed with HMAC-SHA256, whose `exp` and `sub` the app reads.
// With `kc_action=UPDATE_PASSWORD` the page also asks for a new password, which replaces the account's once the
// current one matches; with `kc_action=UPDATE_EMAIL` it asks for a new e-mail, which the account takes the same way.
package stubs.backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class SignIn(private val server: BackendServer) {
    private val secret = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private val codes = mutableMapOf<String, Pair<String, Long>>()  // code → (user id, expiry ms)
    private val codeRedirects = mutableMapOf<String, String>()
    private val revoked = mutableSetOf<String>()                     // jti of refresh tokens signed out

    /** Lifetimes in seconds; the tests shorten the access token's to see a refresh. */
    var accessSeconds = 300L
    var refreshSeconds = 30L * 24 * 3600

    private val realm = "auth/realms/customer/protocol/openid-connect"
    private val UPDATE_PASSWORD = "UPDATE_PASSWORD"
    private val UPDATE_EMAIL = "UPDATE_EMAIL"
    private val emailForm = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

    fun routes() {
        server.route("GET", "$realm/auth") { call -> Reply.html(page(call.query("redirect_uri").orEmpty(), call.query("state"), null, call.query("kc_action"))) }
        server.route("POST", "$realm/auth") { call -> login(call.form()) }
        server.route("POST", "$realm/token") { call -> token(call.form()) }
        server.route("POST", "$realm/logout") { call ->
            call.form()["refresh_token"]?.let { verify(it, "Refresh") }?.let { revoked += it.getValue("jti").jsonPrimitive.content }
            Reply.empty()
        }
    }

    private fun page(redirect: String, state: String?, error: String?, action: String? = null): String {
        fun esc(s: String) = s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")
        return """<!DOCTYPE html><html><head><meta name="viewport" content="width=device-width"><title>Connexion</title></head>
<body><h1>Connexion</h1>${error?.let { "<p id=\"error\">${esc(it)}</p>" } ?: ""}
<form method="post"><input type="hidden" name="redirect_uri" value="${esc(redirect)}">
<input type="hidden" name="state" value="${esc(state.orEmpty())}">
${if (action == UPDATE_PASSWORD || action == UPDATE_EMAIL) "<input type=\"hidden\" name=\"kc_action\" value=\"$action\">" else ""}
<p><label>E-mail <input id="username" name="username" type="email"></label></p>
<p><label>Mot de passe <input id="password" name="password" type="password"></label></p>
${if (action == UPDATE_EMAIL) "<p><label>Nouvel e-mail <input id=\"email\" name=\"email\" type=\"email\"></label></p>" else if (action == UPDATE_PASSWORD) "<p><label>Nouveau mot de passe <input id=\"password-new\" name=\"password-new\" type=\"password\"></label></p>" else """<p><label>Prénom (nouveau compte) <input name="firstName"></label></p>
<p><label>Nom (nouveau compte) <input name="lastName"></label></p>"""}
<p><button id="kc-login" type="submit">Se connecter</button></p></form></body></html>"""
    }

    /**
     * The login form: an unknown e-mail opens an account with that password, a known one must match it. The password
     * change form (kc_action UPDATE_PASSWORD) needs a known e-mail, its current password and a new one; the e-mail
     * change form (kc_action UPDATE_EMAIL) a known e-mail, its password and a new e-mail no other account has.
     */
    private fun login(form: Map<String, String>): Reply {
        val redirect = form["redirect_uri"].orEmpty()
        val email = form["username"].orEmpty().trim().lowercase()
        val password = form["password"].orEmpty()
        val action = form["kc_action"]?.takeIf { it == UPDATE_PASSWORD || it == UPDATE_EMAIL }
        val newPassword = form["password-new"].orEmpty()
        val newEmail = form["email"].orEmpty().trim().lowercase()
        if (redirect.isEmpty()) return Reply.html(page(redirect, form["state"], "Lien de connexion incomplet", action), 400)
        if (!email.matches(emailForm) || password.length < 6 || (action == UPDATE_PASSWORD && newPassword.length < 6) ||
            (action == UPDATE_EMAIL && !newEmail.matches(emailForm)))
            return Reply.html(page(redirect, form["state"], "E-mail invalide ou mot de passe trop court (6 caractères)", action), 400)
        val user = server.accounts.byEmail(email)
            ?: if (action == null) server.accounts.create(email, hash(email, password), form["firstName"].orEmpty(), form["lastName"].orEmpty())
            else return Reply.html(page(redirect, form["state"], "E-mail ou mot de passe incorrect", action), 401)
        if (user.passwordHash != hash(email, password))
            return Reply.html(page(redirect, form["state"], "E-mail ou mot de passe incorrect", action), 401)
        if (action == UPDATE_PASSWORD) user.passwordHash = hash(email, newPassword)
        if (action == UPDATE_EMAIL && newEmail != email) {
            if (server.accounts.byEmail(newEmail) != null)
                return Reply.html(page(redirect, form["state"], "Cet e-mail est déjà celui d'un compte", action), 409)
            user.email = newEmail
            // the password is kept: its hash is salted with the e-mail
            user.passwordHash = hash(newEmail, password)
        }
        val code = UUID.randomUUID().toString()
        codes[code] = user.id to System.currentTimeMillis() + 120_000
        codeRedirects[code] = redirect
        val sep = if (redirect.contains('?')) '&' else '?'
        val state = form["state"]?.takeIf { it.isNotEmpty() }?.let { "&state=" + URLEncoder.encode(it, "UTF-8") } ?: ""
        return Reply.redirect("$redirect${sep}code=$code$state")
    }

    private fun token(form: Map<String, String>): Reply {
        fun invalid(why: String) = Reply.json(mapOf("error" to "invalid_grant", "error_description" to why), 400)
        val userId = when (form["grant_type"]) {
            "authorization_code" -> {
                val code = form["code"].orEmpty()
                val (id, expiry) = codes.remove(code) ?: return invalid("Code not valid")
                val redirect = codeRedirects.remove(code)
                if (expiry < System.currentTimeMillis()) return invalid("Code not valid")
                if (form["redirect_uri"] != null && form["redirect_uri"] != redirect) return invalid("Incorrect redirect_uri")
                id
            }
            "refresh_token" -> {
                val claims = form["refresh_token"]?.let { verify(it, "Refresh") } ?: return invalid("Invalid refresh token")
                claims.getValue("sub").jsonPrimitive.content
            }
            else -> return Reply.json(mapOf("error" to "unsupported_grant_type"), 400)
        }
        val user = server.accounts.byId(userId) ?: return invalid("User not found")
        return Reply.json(mapOf(
            "access_token" to sign(user, "Bearer", accessSeconds),
            "refresh_token" to sign(user, "Refresh", refreshSeconds),
            "token_type" to "Bearer", "expires_in" to accessSeconds, "refresh_expires_in" to refreshSeconds,
            "scope" to "openid profile email phone offline_access"))
    }

    fun sign(user: User, type: String, seconds: Long): String {
        val nowMs = System.currentTimeMillis()
        // exp rounded up to the second, so that a token lives at least `seconds`.
        val claims = mapOf("exp" to (nowMs + seconds * 1000 + 999) / 1000, "iat" to nowMs / 1000, "jti" to UUID.randomUUID().toString(),
            "iss" to server.absolute("/auth/realms/customer"), "sub" to user.id, "typ" to type, "email" to user.email,
            "given_name" to user.firstName, "family_name" to user.lastName)
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = b64(toJson(claims).toString().toByteArray())
        return "$head.$body.${b64(mac("$head.$body"))}"
    }

    /** The claims of a token this server signed, of the given type, not expired nor signed out; else null. */
    fun verify(token: String, type: String): JsonObject? {
        val parts = token.split('.')
        if (parts.size != 3) return null
        if (!MessageDigest.isEqual(b64(mac("${parts[0]}.${parts[1]}")).toByteArray(), parts[2].toByteArray())) return null
        val claims = try {
            Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))) as JsonObject
        } catch (e: Exception) { return null }
        val exp = claims["exp"]?.jsonPrimitive?.longOrNull ?: return null
        if (exp * 1000 <= System.currentTimeMillis()) return null
        if (claims.str("typ") != type || claims.str("jti") in revoked) return null
        return claims
    }

    /** The user of an `Authorization: Bearer <access token>` header, if the token is good and the account still exists. */
    fun userOf(header: String?): User? {
        val token = header?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim() ?: return null
        val claims = verify(token, "Bearer") ?: return null
        return server.accounts.byId(claims.getValue("sub").jsonPrimitive.content)
    }

    private fun mac(text: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(text.toByteArray())

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun hash(email: String, password: String): String =
        b64(MessageDigest.getInstance("SHA-256").digest("$email:$password".toByteArray()))
}
