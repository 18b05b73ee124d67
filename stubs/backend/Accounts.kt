// Stands in for the account side of the shop's backends: the profile and addresses of the store/CMS API
// (v1/user/{id}, v1/user/{id}/addresses, v1/user/{key}/address, saved cards v1/user/{key}/payment-methods,
// v1/user/{key}/state, v1/user/ecard) and the OMS API's wishlist, stock alerts, credits and notification
// opt-ins (v1/user/wishlist, v1/user/alerts, v1/user/{id}/credits, v1/user/notifications), per user, in memory.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

class Credit(val id: Long, val code: String, val amount: Long, var remaining: Long, val expiresAt: Instant) {
    var usedAt: Instant? = null
    var orderId: Long? = null
}

class Saved(val id: Long, val ean: String, val at: Instant)

class User(val id: String, var email: String, var passwordHash: String, var firstName: String, var lastName: String) {
    var gender: Long = 2
    var phone: String? = null
    var birthDate: String? = null
    /** The communication choice: null until the shopper answers it (the consent dialog's notifications POST). */
    var newsletter: Boolean? = null
    val createdAt: Instant = Instant.now()
    val addresses = mutableListOf<MutableMap<String, Any?>>()
    val wishlist = mutableListOf<Saved>()
    val alerts = mutableListOf<Saved>()
    val credits = mutableListOf<Credit>()
    val cards = mutableListOf<Map<String, Any?>>()
    /** channel (sms, email, letter) → brand → opted in */
    val notifications = mutableMapOf<String, MutableMap<String, Boolean>>()
}

class Accounts(private val server: BackendServer) {
    private val users = mutableMapOf<String, User>()
    val newsletter = mutableSetOf<String>()
    private var nextId = 1L
    fun nextId() = nextId++

    fun byId(id: String) = users[id]
    fun byEmail(email: String) = users.values.firstOrNull { it.email == email }

    /** A new account gets the welcome credits of shop.json. */
    fun create(email: String, passwordHash: String, first: String, last: String): User {
        val user = User(UUID.randomUUID().toString(), email, passwordHash, first.trim(), last.trim())
        server.shop.arr("welcomeCredits").forEach { c ->
            c as JsonObject
            val cents = Math.round(c.num("amount")!! * 100)
            user.credits += Credit(nextId(), c.str("code")!! + "-" + user.id.take(6).uppercase(), cents, cents,
                Instant.now().plus((c.num("validDays") ?: 365.0).toLong(), ChronoUnit.DAYS))
        }
        for (channel in listOf("sms", "email", "letter")) user.notifications[channel] = mutableMapOf("MISAVO" to false)
        users[user.id] = user
        return user
    }

    fun routes() {
        server.route("GET", "v1/user/{x}") { call -> Reply.json(userJson(call.user(call.vars[0]))) }
        server.route("PUT", "v1/user/{x}") { call -> Reply.json(userJson(update(call.user(call.vars[0]), call.json()))) }
        server.route("DELETE", "v1/user/{x}") { call ->
            users.remove(call.user(call.vars[0]).id)
            Reply.empty()
        }
        server.route("GET", "v1/user/{x}/state") { call ->
            val user = call.user(call.vars[0])
            Reply.json(mapOf("id" to user.id, "email" to user.email, "nbOrders" to server.orders.ofUser(user).size,
                "wishlistCount" to user.wishlist.size, "newsletterSubscriptionStatus" to user.newsletter))
        }
        server.route("GET", "v1/user/{x}/addresses") { call -> Reply.json(call.user(call.vars[0]).addresses) }
        server.route("POST", "v1/user/{x}/address") { call -> Reply.json(saveAddress(call.user(call.vars[0]), call.json(), null)) }
        // PUT/DELETE of one address: their request classes are missing; this path follows the legacy client's user/{id}/address/{a}.
        server.route("PUT", "v1/user/{x}/address/{x}") { call ->
            Reply.json(saveAddress(call.user(call.vars[0]), call.json(), call.vars[1].toLongOrNull()))
        }
        server.route("DELETE", "v1/user/{x}/address/{x}") { call ->
            val user = call.user(call.vars[0])
            if (!user.addresses.removeIf { it["id"].toString() == call.vars[1] || it["uid"] == call.vars[1] })
                throw ApiError(404, "address_not_found", "Adresse introuvable")
            Reply.json(user.addresses)
        }
        server.route("GET", "v1/user/{x}/payment-methods") { call -> Reply.json(call.user(call.vars[0]).cards) }
        server.route("DELETE", "v1/user/{x}/payment-methods/{x}") { call ->
            val user = call.user(call.vars[0])
            if (!user.cards.removeIf { it["reference"] == call.vars[1] }) throw ApiError(404, "card_not_found", "Carte introuvable")
            Reply.json(user.cards)
        }
        server.route("POST", "v1/user/ecard") { call ->
            val body = call.json()
            val card = server.orders.ecard(body.str("code").orEmpty(), body.str("email").orEmpty())
                ?: throw ApiError(404, "ecard_not_found", "E-carte inconnue pour cette adresse")
            // In minor units, as the app reads it (AccountStore.checkECardBalance divides it by 100).
            Reply.json(mapOf("data" to mapOf("balance" to card.remaining, "currency" to server.catalog.currency)))
        }

        // Wishlist (the OMS public path for its EANs is in a missing class: v1/user/wishlist/eans here).
        server.route("GET", "v1/user/wishlist/eans") { call -> Reply.json(mapOf("eans" to call.user().wishlist.map { it.ean })) }
        server.route("GET", "v1/user/wishlist") { call ->
            val user = call.user()
            Reply.page(user.wishlist.reversed().map { savedJson(it) }, call.query("page")?.toIntOrNull() ?: 1, 20)
        }
        server.route("POST", "v1/user/wishlist/{x}") { call -> Reply.json(savedJson(save(call.user().wishlist, call.vars[0]))) }
        // One item: its request class is missing; the path is the one its POST and DELETE use.
        server.route("GET", "v1/user/wishlist/{x}") { call ->
            val user = call.user()
            Reply.json(savedJson(user.wishlist.firstOrNull { it.id.toString() == call.vars[0] || it.ean == call.vars[0] }
                ?: throw ApiError(404, "not_found", "Article absent de la liste")))
        }
        server.route("DELETE", "v1/user/wishlist/{x}") { call -> unsave(call.user().wishlist, call.vars[0]); Reply.empty() }
        server.route("GET", "v1/user/alerts") { call ->
            Reply.page(call.user().alerts.reversed().map { savedJson(it) }, call.query("page")?.toIntOrNull() ?: 1, 20)
        }
        server.route("POST", "v1/user/alerts/{x}") { call ->
            val sku = server.catalog.sku(call.vars[0]) ?: throw ApiError(404, "product_not_found", "Article inconnu")
            if (sku.stock > 0) throw ApiError(409, "in_stock", "Cet article est disponible")
            Reply.json(savedJson(save(call.user().alerts, call.vars[0])))
        }
        server.route("DELETE", "v1/user/alerts/{x}") { call -> unsave(call.user().alerts, call.vars[0]); Reply.empty() }

        server.route("GET", "v1/user/{x}/credits") { call ->
            val user = call.user(call.vars[0])
            Reply.page(user.credits.sortedByDescending { it.expiresAt }.map { creditJson(it) }, call.query("page")?.toIntOrNull() ?: 1, 20)
        }

        // Notification opt-ins: the GET path is in a missing class; it shares the POST's v1/user/notifications.
        server.route("GET", "v1/user/notifications") { call -> Reply.json(notificationsJson(call.user())) }
        server.route("POST", "v1/user/notifications") { call ->
            val user = call.user()
            val body = call.json()
            for (channel in listOf("sms", "email", "letter")) body.arr(channel).forEach { entry ->
                entry as JsonObject
                val brand = entry.str("brand") ?: throw ApiError(400, "bad_request", "Marque manquante")
                // The entry's one boolean is the opt-in, whatever its name; a null one (no choice) changes nothing.
                val value = entry.values.firstNotNullOfOrNull { (it as? JsonPrimitive)?.takeIf { p -> !p.isString }?.booleanOrNull }
                    ?: return@forEach
                user.notifications.getOrPut(channel) { mutableMapOf() }[brand.uppercase()] = value
                if (channel == "email" && brand.uppercase() == "MISAVO") user.newsletter = value
            }
            Reply.json(notificationsJson(user))
        }
    }

    fun userJson(u: User) = mapOf("gender" to u.gender, "firstName" to u.firstName, "lastName" to u.lastName,
        "email" to u.email, "nbOrders" to server.orders.ofUser(u).size, "birthDate" to u.birthDate, "phone" to u.phone,
        "newsletterSubscriptionStatus" to u.newsletter)

    /** UserUpdate (firstName, lastName, email, gender, birthDate, phone, subscribedToInvitationsEmails) or PutUserRequest (familyName). */
    private fun update(u: User, b: JsonObject): User {
        b.str("firstName")?.let { u.firstName = it }
        (b.str("lastName") ?: b.str("familyName"))?.let { u.lastName = it }
        b.num("gender")?.let { u.gender = it.toLong() }
        if (b.containsKey("phone")) u.phone = b.str("phone")
        if (b.containsKey("birthDate")) u.birthDate = b.str("birthDate")
        b.bool("subscribedToInvitationsEmails")?.let { u.newsletter = it }
        b.str("email")?.let { if (!it.equals(u.email, true)) throw ApiError(400, "email_locked", "L'e-mail se change depuis l'espace de connexion") }
        return u
    }

    /** EditedAddressJolicode → AddressJoliCode; `favorite` makes it the default for shipping and billing. */
    private fun saveAddress(u: User, b: JsonObject, pathId: Long?): Map<String, Any?> {
        for (field in listOf("firstName", "lastName", "postcode", "city", "countryCode"))
            if (b.str(field).isNullOrBlank()) throw ApiError(400, "invalid_address", "Champ obligatoire manquant : $field")
        val country = b.str("countryCode")!!.substringBefore('-').uppercase()
        if (country !in server.countryCodes()) throw ApiError(400, "invalid_country", "Pays non livré : $country")
        val id = pathId ?: b.num("id")?.toLong()
        val existing = id?.let { i -> u.addresses.firstOrNull { it["id"] == i } ?: throw ApiError(404, "address_not_found", "Adresse introuvable") }
        val favorite = b.bool("favorite") == true || u.addresses.isEmpty() || existing?.get("isDefaultShipping") == true
        if (favorite) u.addresses.forEach { it["isDefaultShipping"] = false; it["isDefaultBilling"] = false }
        val address = existing ?: mutableMapOf<String, Any?>("id" to nextId(), "uid" to UUID.randomUUID().toString()).also { u.addresses += it }
        for (f in listOf("name", "firstName", "lastName", "company", "phoneNumber", "address", "addressMore", "postcode", "city", "countryCode", "country", "inputType"))
            address[f] = b[f]
        address["gender"] = b.num("gender")?.toLong() ?: u.gender
        address["name"] = b.str("name") ?: "${b.str("firstName")} ${b.str("lastName")}"
        address["phoneNumber"] = b.str("phoneNumber").orEmpty()
        address["country"] = b.str("country") ?: server.addressCountries()[country]?.let { (it as Map<*, *>)["label"] }?.toString().orEmpty()
        address["latitude"] = b.num("latitude"); address["longitude"] = b.num("longitude")
        address["isDefaultShipping"] = favorite; address["isDefaultBilling"] = favorite
        return address
    }

    private fun save(list: MutableList<Saved>, ean: String): Saved {
        server.catalog.sku(ean) ?: throw ApiError(404, "product_not_found", "Article inconnu")
        return list.firstOrNull { it.ean == ean } ?: Saved(nextId(), ean, Instant.now()).also { list += it }
    }

    private fun unsave(list: MutableList<Saved>, key: String) {
        if (!list.removeIf { it.id.toString() == key || it.ean == key }) throw ApiError(404, "not_found", "Article absent de la liste")
    }

    /** WishlistResponseItem (OMS), with `product` for the CMS variant of the same list. */
    private fun savedJson(s: Saved): Map<String, Any?> {
        val sku = server.catalog.sku(s.ean)!!
        val v = sku.variant; val p = v.product; val c = server.catalog
        return mapOf("id" to s.id, "uid" to "wl-${s.id}", "imageUrl" to c.image(v.code), "link" to c.link(v), "ean" to s.ean,
            "name" to p.label, "price" to mapOf("currency" to c.currency, "amount" to major(p.price)),
            "displayPrice" to displayPrice(p.price, c.currency), "displayCrossedOutPrice" to p.crossedOut?.let { displayPrice(it, c.currency) },
            "color" to c.colorName(v), "size" to sku.size, "lmsAvailable" to false, "available" to (sku.stock > 0),
            "webStockAvailable" to (sku.stock > 0),
            "sizes" to v.items.map { mapOf("selected" to (it === sku), "uuid" to it.sizeUuid) },
            "tracking" to mapOf("brand" to "misavo", "category" to mapOf("label" to p.category), "product" to mapOf("code" to v.code, "uuid" to p.code)),
            "product" to c.productJson(p, v).plus("selectedVariant" to c.variantJson(p, v, sku)))
    }

    fun creditJson(c: Credit) = mapOf("id" to c.id, "amount" to major(c.amount), "code" to c.code,
        "currencyCode" to server.catalog.currency, "remainingAmount" to major(c.remaining), "orderId" to c.orderId,
        "expiredAt" to c.expiresAt.toString(), "usedAt" to c.usedAt?.toString())

    private fun notificationsJson(u: User) = u.notifications.mapValues { (_, brands) ->
        brands.map { (brand, value) -> mapOf("value" to value, "brand" to brand.lowercase()) }
    }
}
