// Stands in for the basket and delivery side of the shop's store/CMS API: carts (v1/order, v1/order/{uuid}/...:
// products, quantities, promo codes, credits, promotional campaigns and their gifts, gift packaging and message, e-cards,
// owner) kept in memory and
// totalled from the catalogue, and delivery (v1/payment/order-delivery-choices-with-eligibility,
// order-shipping-mode-uuid, order-billing, v1/delivery/order-delivery-relay/chronorelais), from data/shop.json.
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

class Line(val id: String, val sku: Sku?, var qty: Int, val ecard: Map<String, Any?>? = null, val ecardPrice: Long = 0,
           var custom: Personalisation? = null, val campaign: Long? = null) {
    /** A campaign's gift (a line added under [campaign]) is free. */
    val unitPrice: Long get() = if (campaign != null) 0 else sku?.variant?.product?.let { it.price + if (custom != null) it.customisationPrice else 0 } ?: ecardPrice
}

/** A line's customisation as the app sends it (AddProductRequest, UpdateCustomisationRequest), checked against its product's. */
data class Personalisation(val rows: List<String>, val color: String?, val position: String?, val type: String?, val format: String?)

class Cart(val uuid: String, var country: String) {
    val createdAt: Instant = Instant.now()
    var updatedAt: Instant = createdAt
    val lines = mutableListOf<Line>()
    val vouchers = mutableListOf<Pair<Long, String>>()    // id, promo code
    val credits = mutableListOf<Credit>()
    val campaigns = mutableListOf<Long>()                  // the promotional campaigns whose gift the cart took
    var shippingMode: String? = null
    var shipping: Map<String, Any?>? = null
    var billing: Map<String, Any?>? = null
    val packaging = mutableSetOf<String>()
    var giftMessage: Pair<String, String>? = null
    var userId: String? = null
    var orderNumber: String? = null
}

/** What a cart comes to, in cents. */
class Totals(val sub: Long, val discount: Long, val shipping: Long, val credits: Map<Credit, Long>) {
    val total: Long get() = sub - discount + shipping - credits.values.sum()
}

class Carts(private val server: BackendServer) {
    private val carts = mutableMapOf<String, Cart>()
    private val shop get() = server.shop
    private val catalog get() = server.catalog

    fun get(uuid: String): Cart = carts[uuid] ?: throw ApiError(404, "order_not_found", "Panier introuvable")

    /** A cart that may still change: not yet turned into an order. */
    private fun open(uuid: String): Cart = get(uuid).also {
        if (it.orderNumber != null) throw ApiError(409, "order_already_paid", "Ce panier a déjà été commandé")
        it.updatedAt = Instant.now()
    }

    private fun country(call: Call): String = (call.query("countryCode") ?: "FR").substringBefore('-').uppercase()

    fun routes() {
        server.route("POST", "v1/order") { call -> Reply.json(json(newCart(call))) }
        server.route("POST", "v1/order/product") { call -> val cart = newCart(call); add(cart, call.json()); Reply.json(json(cart)) }
        server.route("GET", "v1/order/{x}") { call -> Reply.json(json(get(call.vars[0]))) }
        server.route("DELETE", "v1/order/{x}") { call -> if (call.vars[0] !in carts) return@route server.orders.cancel(call); open(call.vars[0]); carts.remove(call.vars[0]); Reply.empty() }
        server.route("POST", "v1/order/{x}/product") { call ->
            val cart = open(call.vars[0]); add(cart, call.json(), call.query("campaignId")?.toLongOrNull()); Reply.json(json(cart))
        }
        server.route("PUT", "v1/order/{x}/product/{x}") { call ->
            val cart = open(call.vars[0])
            val line = cart.lines.firstOrNull { it.id == call.vars[1] } ?: throw ApiError(404, "item_not_found", "Article absent du panier")
            val qty = call.json().num("quantity")?.toInt() ?: throw ApiError(400, "bad_request", "Quantité manquante")
            if (qty < 0) throw ApiError(400, "bad_request", "Quantité invalide")
            if (qty == 0) cart.lines.remove(line) else {
                val sku = line.sku
                if (sku != null) checkStock(cart, sku, qty - line.qty)
                else if (qty != 1) throw ApiError(400, "bad_request", "Une e-carte par ligne")
                line.qty = qty
            }
            Reply.json(json(cart))
        }
        // UpdateCustomisationRequest: the line's customisation replaced (no text: the line goes back to plain).
        server.route("POST", "v1/order/{x}/product/{x}/customisation") { call ->
            val cart = open(call.vars[0])
            val line = cart.lines.firstOrNull { it.id == call.vars[1] } ?: throw ApiError(404, "item_not_found", "Article absent du panier")
            val b = call.json()
            line.custom = personalisation(line.sku?.variant?.product, b.arr("rows").map { it.jsonPrimitive.content }, b.str("color"),
                b.str("position"), b.str("type"), b.str("format"))
            Reply.json(json(cart))
        }
        server.route("POST", "v1/order/{x}/code") { call ->
            val cart = open(call.vars[0])
            val code = call.json().str("code")?.trim()?.uppercase().orEmpty()
            val promo = shop.arr("promoCodes").map { it as JsonObject }.firstOrNull { it.str("code") == code }
                ?: throw ApiError(400, "invalid_code", "Code inconnu : $code")
            if (cart.vouchers.any { it.second == code }) throw ApiError(400, "code_already_used", "Code déjà appliqué")
            val min = Math.round((promo.num("minSubTotal") ?: 0.0) * 100)
            if (totals(cart).sub < min) throw ApiError(400, "code_not_eligible", "Code valable dès ${displayPrice(min, catalog.currency)} d'achat")
            cart.vouchers += server.accounts.nextId() to code
            // The answer names what the code turned out to be, with the cart it now applies to.
            Reply.json(mapOf("type" to "voucher", "order" to json(cart)))
        }
        server.route("DELETE", "v1/order/{x}/code/{x}") { call ->
            val cart = open(call.vars[0])
            if (!cart.vouchers.removeIf { it.first.toString() == call.vars[1] }) throw ApiError(404, "code_not_found", "Code absent du panier")
            Reply.json(json(cart))
        }
        server.route("POST", "v1/order/{x}/credit") { call ->
            val cart = open(call.vars[0])
            val user = call.user()
            if (cart.userId != user.id) throw ApiError(403, "forbidden", "Ce panier n'est pas le vôtre")
            val code = call.json().str("voucherCode")?.trim().orEmpty()
            val credit = user.credits.firstOrNull { it.code.equals(code, true) } ?: throw ApiError(400, "invalid_credit", "Avoir inconnu : $code")
            if (credit.remaining <= 0 || credit.expiresAt < Instant.now()) throw ApiError(400, "credit_used", "Cet avoir n'est plus utilisable")
            if (credit !in cart.credits) cart.credits += credit
            Reply.json(json(cart))
        }
        server.route("DELETE", "v1/order/{x}/credit/{x}") { call ->
            val cart = open(call.vars[0])
            if (!cart.credits.removeIf { it.id.toString() == call.vars[1] }) throw ApiError(404, "credit_not_found", "Avoir absent du panier")
            Reply.json(json(cart))
        }
        // The campaigns of shop.json the cart reaches (its articles' total) and has not taken yet, each with its gifts.
        server.route("GET", "v1/order/{x}/promotional-campaign") { call ->
            val cart = get(call.vars[0])
            Reply.json(campaigns().filter { eligible(cart, it) && it.num("id")!!.toLong() !in cart.campaigns }.map { c ->
                mapOf("id" to c.num("id")!!.toLong(), "title" to c.str("title"), "name" to c.str("name"), "description" to c.str("description"),
                    "validationText" to c.str("validationText"), "cancelationText" to c.str("cancelationText"),
                    "displayOnly" to c.bool("displayOnly"), "withChoice" to c.bool("withChoice"),
                    "products" to c.arr("gifts").mapNotNull { catalog.sku(it.jsonPrimitive.content) }.map { catalog.searched(it.variant.product, it.variant, it) })
            })
        }
        // A campaign taken off the cart takes its gifts with it.
        server.route("DELETE", "v1/order/{x}/promotional-campaign/{x}") { call ->
            val cart = open(call.vars[0])
            val id = call.vars[1].toLongOrNull()
            if (id == null || !cart.campaigns.remove(id)) throw ApiError(404, "campaign_not_found", "Opération absente du panier")
            cart.lines.removeIf { it.campaign == id }
            Reply.json(json(cart))
        }
        server.route("PUT", "v1/order/{x}/packaging") { call ->
            val cart = open(call.vars[0])
            val known = shop.obj("packaging")!!.arr("options").map { (it as JsonObject).str("packagingReference") }
            val chosen = call.json().arr("options").map { it.jsonPrimitive.content }
            chosen.firstOrNull { it !in known }?.let { throw ApiError(400, "invalid_packaging", "Emballage inconnu : $it") }
            cart.packaging.clear(); cart.packaging += chosen
            Reply.json(json(cart))
        }
        server.route("POST", "v1/order/{x}/gift-message") { call ->
            val cart = open(call.vars[0])
            val b = call.json()
            val message = b.str("message").orEmpty()
            if (message.isBlank() || message.length > 300) throw ApiError(400, "invalid_message", "Message vide ou trop long (300 caractères)")
            cart.giftMessage = b.str("title").orEmpty() to message
            val cartJson = json(cart)
            // Read as CartInfos or as AddCodeResponse{type, order}: both are here.
            Reply.json(cartJson + mapOf("type" to "gift_message", "order" to cartJson))
        }
        server.route("DELETE", "v1/order/{x}/gift-message") { call -> val cart = open(call.vars[0]); cart.giftMessage = null; Reply.json(json(cart)) }
        server.route("POST", "v1/order/{x}/ecard") { call -> val cart = open(call.vars[0]); addEcard(cart, call.json()); Reply.json(json(cart)) }
        server.route("PUT", "v1/order/{x}/ecard/{x}") { call ->
            val cart = open(call.vars[0])
            val i = cart.lines.indexOfFirst { it.id == call.vars[1] && it.ecard != null }
            if (i < 0) throw ApiError(404, "item_not_found", "E-carte absente du panier")
            val old = cart.lines[i]
            cart.lines[i] = Line(old.id, null, 1, old.ecard!! + ("message" to call.json().str("message").orEmpty()), old.ecardPrice)
            Reply.json(json(cart))
        }
        server.route("PUT", "v1/order/{x}/user") { call ->
            val cart = open(call.vars[0])
            val user = call.user()
            cart.userId = user.id
            if (cart.billing == null) user.addresses.firstOrNull { it["isDefaultBilling"] == true }?.let { cart.billing = address(it) }
            Reply.json(json(cart))
        }

        server.route("GET", "v1/payment/order-delivery-choices-with-eligibility/{x}/{x}") { call ->
            val cart = get(call.vars[1])
            val cc = call.vars[0].substringBefore('-').uppercase()
            Reply.json(mapOf("availableShippingModes" to modes().filter { m -> !electronic(m) || onlyEcards(cart) }.map { m -> modeJson(m, cart, cc, minorUnits = true) }))
        }
        server.route("POST", "v1/payment/order-shipping-mode-uuid/{x}/{x}/{x}") { call -> Reply.json(json(setShippingMode(call))) }
        server.route("POST", "v1/payment/order-billing/{x}") { call ->
            val cart = open(call.vars[0])
            cart.billing = address(call.json().obj("billingAddress") ?: throw ApiError(400, "invalid_address", "Adresse de facturation manquante"))
            Reply.json(json(cart))
        }
        server.route("GET", "v1/delivery/order-delivery-relay/chronorelais/{x}") { call ->
            Reply.json(mapOf("relays" to relays(call.vars[0], call.query("postcode"), call.query("city")).map { relayJson(it) }))
        }
    }

    private fun newCart(call: Call): Cart {
        val cc = country(call)
        if (cc !in server.countryCodes()) throw ApiError(400, "invalid_country", "Pays non livré : $cc")
        return Cart(UUID.randomUUID().toString(), cc).also { c -> c.userId = call.userOrNull()?.id; carts[c.uuid] = c }
    }

    /**
     * AddProductRequest: each EAN goes in once more (a line per EAN and customisation). Under a campaign ([campaignId]),
     * which the cart must reach, each EAN must be one of its gifts and goes in as a free line of its own.
     */
    private fun add(cart: Cart, body: JsonObject, campaignId: Long? = null) {
        val eans = body.arr("eans").map { it.jsonPrimitive.content }
        if (eans.isEmpty()) throw ApiError(400, "bad_request", "Aucun article")
        val campaign = campaignId?.let { id -> campaigns().firstOrNull { it.num("id")!!.toLong() == id }
            ?.takeIf { eligible(cart, it) } ?: throw ApiError(400, "campaign_not_eligible", "Opération indisponible pour ce panier") }
        for (ean in eans) {
            val sku = catalog.sku(ean) ?: throw ApiError(404, "product_not_found", "Article inconnu : $ean")
            if (campaign != null) {
                if (ean !in campaign.arr("gifts").map { it.jsonPrimitive.content }) throw ApiError(400, "not_a_gift", "Article non offert : $ean")
                checkStock(cart, sku, 1)
                cart.lines.add(Line(UUID.randomUUID().toString(), sku, 1, campaign = campaignId))
                if (campaignId !in cart.campaigns) cart.campaigns += campaignId
                continue
            }
            val custom = personalisation(sku.variant.product, body.arr("customizations").map { it.jsonPrimitive.content },
                body.str("color"), body.str("position"), body.str("type"), body.str("format"))
            checkStock(cart, sku, 1)
            cart.lines.firstOrNull { it.sku === sku && it.custom == custom && it.campaign == null }?.let { it.qty++ }
                ?: cart.lines.add(Line(UUID.randomUUID().toString(), sku, 1, custom = custom))
        }
    }

    /**
     * The customisation chosen for a unit of [product], checked against what the product offers: every text row within
     * its limit and of the authorised characters, a position and a colour among those offered (none given: the first).
     * No text is no customisation (null).
     */
    private fun personalisation(product: Product?, rows: List<String>, color: String?, position: String?, type: String?, format: String?): Personalisation? {
        val texts = rows.map { it.trim() }
        if (texts.all { it.isEmpty() }) return null
        val offer = product?.customisation ?: throw ApiError(400, "not_customizable", "Cet article ne se personnalise pas")
        val limits = offer.arr("rows").map { (it as JsonObject).num("limit")!!.toInt() }
        if (texts.size > limits.size) throw ApiError(400, "invalid_customisation", "${limits.size} ligne(s) au plus")
        texts.forEachIndexed { i, t -> if (t.length > limits[i]) throw ApiError(400, "invalid_customisation", "Ligne ${i + 1} : ${limits[i]} caractères au plus") }
        val allowed = offer.str("authorizedCharacters").orEmpty() + " "
        texts.joinToString("").firstOrNull { it !in allowed }?.let { throw ApiError(400, "invalid_customisation", "Caractère non autorisé : $it") }
        fun choice(key: String, field: String, given: String?): String? {
            val offered = offer.arr(key).map { (it as JsonObject).str(field)!! }
            if (!given.isNullOrEmpty() && given !in offered) throw ApiError(400, "invalid_customisation", "Choix inconnu : $given")
            return given?.takeIf { it.isNotEmpty() } ?: offered.firstOrNull()
        }
        if (type != null && type != offer.str("type") || format != null && format != offer.str("format"))
            throw ApiError(400, "invalid_customisation", "Personnalisation d'un autre type")
        return Personalisation(texts, choice("colors", "label", color), choice("positionsV2", "value", position), offer.str("type"), offer.str("format"))
    }

    private fun checkStock(cart: Cart, sku: Sku, more: Int) {
        val inCart = cart.lines.filter { it.sku === sku }.sumOf { it.qty }
        if (inCart + more > sku.stock) throw ApiError(409, "out_of_stock",
            if (sku.stock == 0) "Article épuisé" else "Stock insuffisant : ${sku.stock} disponible(s)")
    }

    private fun addEcard(cart: Cart, b: JsonObject) {
        val conf = shop.obj("ecards")!!
        val amount = b.num("priceTaxIncluded")?.toLong() ?: throw ApiError(400, "bad_request", "Montant manquant")
        val fixed = conf.arr("amounts").map { it.jsonPrimitive.content.toLong() }
        if (amount !in fixed && amount !in conf.num("customMin")!!.toLong()..conf.num("customMax")!!.toLong())
            throw ApiError(400, "invalid_amount", "Montant d'e-carte invalide")
        val email = b.str("receiverEmail").orEmpty()
        if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw ApiError(400, "invalid_email", "E-mail du destinataire invalide")
        val fields = listOf("receiverEmail", "message", "senderFirstname", "senderLastname", "receiverFirstname", "receiverLastname")
        val prop = fields.associateWith { b.str(it) } + mapOf("ean" to conf.str("ean"), "priceTaxIncluded" to amount.toDouble(),
            "priceTaxExcluded" to Math.round(amount / (1 + catalog.vatRate) * 100) / 100.0, "sendAt" to b["sendAt"])
        cart.lines += Line(UUID.randomUUID().toString(), null, 1, prop, amount * 100)
    }

    private fun modes() = shop.arr("shippingModes").map { it as JsonObject }

    private fun campaigns() = shop.arr("campaigns").map { it as JsonObject }

    /** A campaign is offered to a cart whose articles (its gifts aside) come to its minimum. */
    private fun eligible(cart: Cart, campaign: JsonObject) = totals(cart).sub >= Math.round((campaign.num("minSubTotal") ?: 0.0) * 100)

    /**
     * A mode needing no address, relay or shop sends by e-mail (the app's electronic mode): it serves only a cart of
     * e-cards, which have nothing to ship. The app keeps that choice to itself (it saves nothing for it), so such a cart
     * is ordered with no shipping mode.
     */
    private fun electronic(m: JsonObject) = m.bool("needsAddress") != true && m.bool("needsRelay") != true && m.bool("isShop") != true
    fun onlyEcards(cart: Cart) = cart.lines.isNotEmpty() && cart.lines.all { it.ecard != null }

    private fun shippingPrice(mode: JsonObject, cart: Cart, afterDiscount: Long): Long {
        val free = mode.num("freeFrom")?.let { Math.round(it * 100) }
        return if (free != null && afterDiscount >= free) 0 else Math.round(mode.num("price")!! * 100)
    }

    /**
     * ShippingMode. The delivery choices give the price in minor units (the app divides it by 100), the cart's chosen
     * mode in major units like the cart's other amounts. Every mode here serves the whole cart: it lists no eligible
     * line (a mode restricted to some lines would list them, and the app shows it apart).
     */
    private fun modeJson(m: JsonObject, cart: Cart, cc: String, minorUnits: Boolean = false): Map<String, Any?> {
        val t = totals(cart)
        val price = shippingPrice(m, cart, t.sub - t.discount)
        val available = cc in m.arr("countries").map { it.jsonPrimitive.content } && cart.lines.isNotEmpty()
        return mapOf("shippingModeUid" to m.str("uid"), "label" to m.str("label"), "description" to m.str("description"),
            "price" to if (minorUnits) price.toDouble() else major(price), "displayPrice" to displayPrice(price, catalog.currency), "isShop" to m.bool("isShop"),
            "needsAddress" to m.bool("needsAddress"), "needsRelay" to m.bool("needsRelay"), "isLastMinuteShopping" to false,
            "isAvailable" to available, "unavailabilityReason" to if (available) null else "Indisponible pour ce pays",
            "eligibleLineItemUids" to emptyList<String>())
    }

    /** The path holds the cart's uuid, the mode's uid and the country code; the body is SetShippingModeRequest. */
    private fun setShippingMode(call: Call): Cart {
        val cart = call.vars.firstNotNullOfOrNull { carts[it] } ?: throw ApiError(404, "order_not_found", "Panier introuvable")
        open(cart.uuid)
        val mode = modes().firstOrNull { m -> m.str("uid") in call.vars } ?: throw ApiError(400, "invalid_shipping_mode", "Mode de livraison inconnu")
        val cc = call.vars.firstOrNull { it != cart.uuid && it != mode.str("uid") }?.substringBefore('-')?.uppercase() ?: cart.country
        if (cc !in mode.arr("countries").map { it.jsonPrimitive.content }) throw ApiError(400, "shipping_mode_unavailable", "Mode de livraison indisponible pour ce pays")
        val b = call.json()
        val delivery = b.obj("deliveryAddress")
        val shipping: Map<String, Any?>? = when {
            // A relay mode is chosen before its point (the app sends the mode alone first): the cart keeps it without a
            // shipping place until a point comes, and an order needs one (shipping_missing).
            mode.bool("needsRelay") == true -> b.obj("relay")?.str("id")?.let { relayId ->
                val relay = shop.arr("relays").map { it as JsonObject }.firstOrNull { it.str("id") == relayId }
                    ?: throw ApiError(400, "invalid_relay", "Point relais inconnu")
                mapOf("firstName" to delivery?.str("firstName").orEmpty(), "lastName" to delivery?.str("lastName").orEmpty(),
                    "name" to relay.str("name"), "address" to relay.str("address"), "postcode" to relay.str("postcode"),
                    "city" to relay.str("city"), "countryCode" to cc)
            }
            mode.bool("needsAddress") == true -> address(delivery ?: throw ApiError(400, "address_required", "Adresse de livraison manquante"))
            else -> (shop.arr("shops").firstOrNull() as JsonObject).obj("address")!!.let { a -> a.mapValues { it.value.jsonPrimitive.content } }
        }
        cart.shippingMode = mode.str("uid")
        cart.shipping = shipping
        cart.country = cc
        if (b.bool("billingSameAsDelivery") == true && delivery != null) cart.billing = address(delivery)
        return cart
    }

    /** A DeliveryAddress / AddressJoliCode as the cart keeps it (AddressInfos). */
    private fun address(a: Map<String, Any?>): Map<String, Any?> {
        fun f(k: String): String? = when (val v = a[k]) {
            null, is JsonNull -> null
            is JsonPrimitive -> v.content
            else -> v.toString()
        }
        for (k in listOf("postcode", "city", "countryCode")) if (f(k).isNullOrBlank()) throw ApiError(400, "invalid_address", "Champ obligatoire manquant : $k")
        val cc = f("countryCode")!!.substringBefore('-').uppercase()
        if (cc !in server.countryCodes()) throw ApiError(400, "invalid_country", "Pays non livré : $cc")
        return mapOf("firstName" to f("firstName").orEmpty(), "lastName" to f("lastName").orEmpty(), "company" to f("company").orEmpty(),
            "phoneNumber" to f("phoneNumber").orEmpty(), "address" to f("address").orEmpty(), "addressMore" to f("addressMore"),
            "postcode" to f("postcode"), "city" to f("city"), "countryCode" to cc,
            "country" to ((server.addressCountries()[cc] as? Map<*, *>)?.get("label") as? JsonPrimitive)?.content.orEmpty(),
            "name" to f("name"))
    }

    /** Relays (all in France) near a postcode (same department) or in a city; all of them without either. The path
     *  names a relay type or a country: another country has none. */
    private fun relays(type: String, postcode: String?, city: String?): List<JsonObject> {
        if (type.length == 2 && !type.equals("FR", true)) return emptyList()
        val all = shop.arr("relays").map { it as JsonObject }
        return all.filter { r ->
            (postcode.isNullOrBlank() || r.str("postcode")!!.take(2) == postcode.trim().take(2)) &&
                (city.isNullOrBlank() || !postcode.isNullOrBlank() || r.str("city").equals(city.trim(), true))
        }
    }

    private fun relayJson(r: JsonObject) = mapOf("id" to r.str("id"), "name" to r.str("name"),
        "relayAddress" to mapOf("address" to r.str("address"), "postcode" to r.str("postcode"), "city" to r.str("city"),
            "latitude" to r.num("latitude"), "longitude" to r.num("longitude")),
        "opening_hours" to shop.obj("relayHours")!!.mapValues { (_, slots) ->
            (slots as JsonArray).map { s -> val (b, e) = (s as JsonArray).map { it.jsonPrimitive.content }; mapOf("begin" to b, "end" to e) }
        })

    fun totals(cart: Cart): Totals {
        val sub = cart.lines.sumOf { it.unitPrice * it.qty }
        var discount = 0L
        for ((_, code) in cart.vouchers) {
            val promo = shop.arr("promoCodes").map { it as JsonObject }.first { it.str("code") == code }
            discount += promo.num("percent")?.let { Math.round(sub * it / 100) } ?: Math.round(promo.num("amount")!! * 100)
        }
        discount = discount.coerceAtMost(sub)
        val shipping = cart.shippingMode?.let { uid -> modes().firstOrNull { it.str("uid") == uid } }
            ?.let { shippingPrice(it, cart, sub - discount) } ?: 0L
        var left = sub - discount + shipping
        val credits = linkedMapOf<Credit, Long>()
        for (c in cart.credits) { val used = minOf(c.remaining, left); credits[c] = used; left -= used }
        return Totals(sub, discount, shipping, credits)
    }

    /** CartInfos. */
    fun json(cart: Cart): Map<String, Any?> {
        val t = totals(cart)
        val cur = catalog.currency
        val vat = t.total - Math.round(t.total / (1 + catalog.vatRate))
        val pack = shop.obj("packaging")!!
        return mapOf("uuid" to cart.uuid, "createdAt" to cart.createdAt.toString(), "updatedAt" to cart.updatedAt.toString(),
            "expireAt" to cart.updatedAt.plus(30, ChronoUnit.DAYS).toString(),
            "totalPrice" to major(t.total), "subTotalPrice" to major(t.sub), "shippingPrice" to major(t.shipping),
            "discountPrice" to major(t.discount), "minorUnitsTotalPrice" to t.total, "totalVat" to major(vat),
            "amountSalesTax" to 0.0, "amountDutiesAndOtherFees" to 0.0, "currencyCode" to cur,
            "products" to cart.lines.map { line ->
                val sku = line.sku
                if (sku == null) mapOf("label" to shop.obj("ecards")!!.str("label"), "orderItemProductId" to line.id,
                    "unitPrice" to major(line.unitPrice), "quantity" to line.qty, "simpleDeliveryQuantity" to line.qty,
                    "imageUrl" to catalog.image("ecard"), "ecardProperty" to line.ecard)
                else {
                    val v = sku.variant; val p = v.product
                    mapOf("label" to p.label, "imageUrl" to catalog.image(v.code), "orderItemProductId" to line.id,
                        "colorLabel" to catalog.colorName(v), "sizeLabel" to sku.size, "unitPrice" to major(line.unitPrice),
                        "isCustomizable" to (p.customisation != null), "customisation" to catalog.customisationJson(p)?.let { service ->
                            val c = line.custom
                            mapOf("rows" to c?.rows.orEmpty(), "color" to c?.color.orEmpty(), "position" to c?.position.orEmpty(),
                                "service" to service, "customisationMediaUrl" to service["customisationMediaUrl"], "type" to c?.type, "format" to c?.format)
                        },
                        "quantity" to line.qty, "simpleDeliveryQuantity" to line.qty, "productUrl" to catalog.link(v), "gift" to (line.campaign != null),
                        "productProperty" to mapOf("selectedVariant" to mapOf("code" to v.code, "selectedItem" to mapOf("ean" to sku.ean),
                            "tracking" to catalog.tracking(p, v, sku))))
                }
            },
            "addresses" to mapOf("billing" to (cart.billing ?: mapOf("countryCode" to cart.country)), "shipping" to cart.shipping),
            "userCredits" to t.credits.map { (c, used) -> mapOf("id" to c.id, "code" to c.code, "price" to major(used)) },
            "vouchers" to cart.vouchers.map { (id, code) -> mapOf("id" to id, "code" to code) },
            "promotionalCampaigns" to cart.campaigns.map { id -> mapOf("id" to id, "code" to campaigns().first { it.num("id")!!.toLong() == id }.str("name")) },
            "packaging" to if (cart.lines.none { it.sku != null }) emptyList() else listOf(mapOf("ean" to pack.str("ean"), "label" to pack.str("label"),
                "imageUrl" to catalog.image("packaging"),
                "packagingOptions" to pack.arr("options").map { o -> o as JsonObject
                    mapOf("title" to o.str("title"), "packagingReference" to o.str("packagingReference"), "selected" to (o.str("packagingReference") in cart.packaging)) })),
            "shippingMode" to cart.shippingMode?.let { uid -> modes().firstOrNull { it.str("uid") == uid } }?.let { modeJson(it, cart, cart.country) },
            "giftMessage" to cart.giftMessage?.let { mapOf("title" to it.first, "message" to it.second) },
            "enableGiftMessage" to true)
    }
}
