// Stands in for the payment, order and return side of the shop's backends: payment methods and payments of a
// cart (v1/user/{key}/order/{uuid}/payment[/methods|/details], checked against the cart's amount and the
// offered methods), the payment service's confirmation page (/psp/pay/{ref}, where the shopper, not this
// server, accepts or declines a card payment), orders made from paid carts (OMS v1/user/orders), returns
// (v1/order/{n}/returnable-items|refund-options|return-mode, v1/order-return[s], DHL slots), donations
// (v1/donations) and resale links (poshmark-resell).
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import java.net.URLEncoder
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

class OrderLine(val uid: String, val sku: Sku?, val label: String, val color: String, val size: String, val unitPrice: Long,
                val qty: Int, val ecard: Map<String, Any?>?) {
    var returnable = if (sku != null && unitPrice > 0) qty else 0
}

class Order(val id: Long, val number: String, val user: User, val lines: List<OrderLine>, val totals: Totals, val shipping: Map<String, Any?>?,
            val psp: String?, val method: String?) {
    val createdAt: Instant = Instant.now()
    /** When the order leaves: no warehouse here, it leaves once the shop's cancel window after the payment is over. */
    var shipsAt: Instant = createdAt
    var canceled = false
    /** "validated" (still cancelable) until it leaves, then "shipped"; "canceled" once the shopper cancelled it. */
    val status get() = if (canceled) "canceled" else if (Instant.now().isBefore(shipsAt)) "validated" else "shipped"
    val isCancelable get() = status == "validated"
    val tracking = "TRK" + number.takeLast(6)
    var donated = false
    fun returnDaysLeft(days: Long = 30) = days - ChronoUnit.DAYS.between(createdAt, Instant.now())
}

class Payment(val ref: String, val cartUuid: String, val userId: String, val amount: Long, val method: String, val returnUrl: String?,
              val brand: String?, val storeCard: Boolean) {
    var approved: Boolean? = null
    var card: Map<String, Any?>? = null      // the card the shopper entered on the payment page, when it is to be kept
    var result: String? = null   // the redirectResult handed back to the app once the shopper decided
}

class ECard(val email: String, var remaining: Long)

class ReturnRecord(val id: Long, val uid: String, val order: Order, val items: List<Pair<OrderLine, Pair<Int, String?>>>,
                   val refundMode: String, val mode: JsonObject?, val pickup: JsonObject?, val pickupAt: String?, val pickupClosing: String?) {
    val createdAt: Instant = Instant.now()
    var status = "PENDING"
}

class Orders(private val server: BackendServer) {
    /** How long a paid order can still be cancelled before it leaves, in seconds (0: it leaves at once). */
    var cancelSeconds = 0L
    private val orders = mutableListOf<Order>()
    private val payments = mutableMapOf<String, Payment>()
    private val returns = mutableListOf<ReturnRecord>()
    val ecards = mutableMapOf<String, ECard>()   // code → the e-card bought, for its receiver
    private val donations = mutableListOf<Pair<Order, Long>>()
    private val shop get() = server.shop
    private val cur get() = server.catalog.currency

    fun ofUser(u: User) = orders.filter { it.user.id == u.id }
    fun ecard(code: String, email: String) = ecards[code.trim().uppercase()]?.takeIf { it.email.equals(email.trim(), true) }

    private fun order(user: User, number: String) = orders.firstOrNull { it.number == number && it.user.id == user.id }
        ?: throw ApiError(404, "order_not_found", "Commande introuvable")

    private fun methods() = shop.arr("paymentMethods").map { it as JsonObject }

    fun routes() {
        server.route("POST", "v1/user/{x}/order/{x}/payment/methods") { call ->
            val user = call.user(call.vars[0]); ownCart(user, call.vars[1])
            Reply.json(mapOf("paymentMethods" to methods(),
                "storedPaymentMethods" to user.cards.map { mapOf("id" to it["reference"], "type" to "scheme", "brand" to it["variant"],
                    "expiryMonth" to "%02d".format(it["expiryMonth"]), "expiryYear" to it["expiryYear"].toString(),
                    "lastFour" to it["cardNumber"].toString().takeLast(4), "holderName" to it["holderName"]) }))
        }
        server.route("POST", "v1/user/{x}/order/{x}/payment") { call -> Reply.json(pay(call.user(call.vars[0]), call.vars[1], call.json())) }
        server.route("POST", "v1/user/{x}/order/{x}/payment/details") { call ->
            val user = call.user(call.vars[0])
            val b = call.json()
            val result = b.obj("details")?.str("redirectResult") ?: b.str("redirectResult")
                ?: throw ApiError(400, "bad_request", "Détails de paiement manquants")
            val p = payments.values.firstOrNull { it.result == result && it.userId == user.id && it.cartUuid == call.vars[1] }
                ?: throw ApiError(400, "payment_not_found", "Paiement inconnu")
            Reply.json(finish(user, p))
        }
        server.route("GET", "psp/pay/{x}") { call -> Reply.html(pspPage(payments[call.vars[0]] ?: throw ApiError(404, "payment_not_found", "Paiement inconnu"), null)) }
        server.route("POST", "psp/pay/{x}") { call ->
            val p = payments[call.vars[0]] ?: throw ApiError(404, "payment_not_found", "Paiement inconnu")
            if (p.result != null) throw ApiError(409, "already_decided", "Ce paiement a déjà été traité")
            val form = call.form()
            p.approved = form["decision"] == "approve"
            if (p.approved == true && p.storeCard) {
                val (month, year) = (form["expiry"] ?: "").split('/').map { it.trim().toIntOrNull() }.let { it.getOrNull(0) to it.getOrNull(1) }
                val last4 = form["last4"].orEmpty()
                if (month == null || month !in 1..12 || year == null || !last4.matches(Regex("\\d{4}"))) {
                    p.approved = null
                    return@route Reply.html(pspPage(p, "Date de fin de validité (MM/AA) ou 4 derniers chiffres invalides"), 400)
                }
                p.card = mapOf("variant" to (p.brand ?: "visa"), "expiryMonth" to month, "expiryYear" to 2000 + year % 100, "cardNumber" to "**** $last4")
            }
            p.result = UUID.randomUUID().toString()
            val back = p.returnUrl
            if (back == null) Reply.html("<html><body><p id=\"result\">${if (p.approved == true) "Paiement accepté" else "Paiement refusé"}</p></body></html>")
            else Reply.redirect(back + (if ('?' in back) "&" else "?") + "redirectResult=" + URLEncoder.encode(p.result, "UTF-8"))
        }

        // Path of the list: its URL builder (PagedUrlBuilder) is missing; v1/user/orders sits beside v1/user/orders/{number}.
        server.route("GET", "v1/user/orders") { call ->
            val list = ofUser(call.user()).sortedByDescending { it.id }.map { summary(it) }
            Reply.page(list, call.query("page")?.toIntOrNull() ?: 1, call.query("itemsPerPage")?.toIntOrNull() ?: 10)
        }
        server.route("GET", "v1/user/orders/{x}") { call -> Reply.json(detail(order(call.user(), call.vars[0]))) }
        server.route("GET", "v1/user/orders/{x}/invoice") { call ->
            val o = order(call.user(), call.vars[0])
            Reply(200, pdf("Facture ${o.number}", o.lines.map { "${it.qty} x ${it.label} ${displayPrice(it.unitPrice, cur)}" } +
                "Total ${displayPrice(o.totals.total, cur)}"), "application/pdf")
        }
        server.route("POST", "v1/order/{x}/lineitem/{x}/poshmark-resell") { call ->
            val o = order(call.user(), call.vars[0])
            val line = o.lines.firstOrNull { it.uid == call.vars[1] && it.sku != null } ?: throw ApiError(404, "item_not_found", "Article introuvable")
            if (line.returnable < line.qty) throw ApiError(409, "item_returned", "Article retourné")
            Reply.json(mapOf("data" to mapOf("url" to server.absolute("/resell/${o.number}/${line.uid}"))))
        }
        server.route("GET", "suivi/{x}") { call ->
            val o = orders.firstOrNull { it.tracking == call.vars[0] } ?: throw ApiError(404, "tracking_not_found", "Colis inconnu")
            Reply.html("<html><body><h1>Colis ${o.tracking}</h1><p>Commande ${o.number} : ${if (o.status == "shipped") "expédiée" else o.status}</p></body></html>")
        }
        server.route("GET", "resell/{x}/{x}") { call ->
            val o = orders.firstOrNull { it.number == call.vars[0] } ?: throw ApiError(404, "order_not_found", "Commande introuvable")
            val line = o.lines.firstOrNull { it.uid == call.vars[1] } ?: throw ApiError(404, "item_not_found", "Article introuvable")
            Reply.html("<html><body><h1>Revendre</h1><p>${line.label} ${line.color} ${line.size}</p></body></html>")
        }
        server.route("POST", "v1/donations") { call ->
            val b = call.json()
            val o = orders.firstOrNull { it.number == b.str("reference") } ?: throw ApiError(404, "order_not_found", "Commande introuvable")
            if (b.str("donationOriginalPspReference") != o.psp || b.str("donationToken") != "don-${o.psp}")
                throw ApiError(400, "invalid_donation", "Don refusé")
            if (o.donated) throw ApiError(409, "already_donated", "Don déjà fait")
            val value = b.obj("amount")?.num("value")?.toLong() ?: 0
            if (value <= 0) throw ApiError(400, "invalid_amount", "Montant invalide")
            o.donated = true; donations += o to value
            Reply.json(mapOf("status" to "completed"))
        }

        returnRoutes()
    }

    /** DELETE v1/order/{number} (OMS; the cart's delete has the same path): the signed-in shopper cancels an order that has not left
     *  yet; its articles go back to stock and the credits it spent come back. */
    fun cancel(call: Call): Reply {
        val o = order(call.user(), call.vars[0])
        if (!o.isCancelable) throw ApiError(409, "not_cancelable", "Cette commande ne peut plus être annulée")
        o.canceled = true
        o.lines.forEach { l -> l.sku?.let { it.stock += l.qty }; l.returnable = 0 }
        o.totals.credits.forEach { (c, used) -> c.remaining += used; c.usedAt = null; c.orderId = null }
        return Reply.empty()
    }

    private fun ownCart(user: User, uuid: String): Cart {
        val cart = server.carts.get(uuid)
        if (cart.userId != user.id) throw ApiError(403, "forbidden", "Ce panier n'est pas le vôtre")
        if (cart.orderNumber != null) throw ApiError(409, "order_already_paid", "Ce panier a déjà été commandé")
        return cart
    }

    /** OrderPaymentRequest {returnUrl, stateData (the payment method details alone), browserInfos, legalTerms}: checked against the cart; a cart left at
     *  zero by credits and codes is ordered at once, a card goes to the payment service's page (an `action`). */
    private fun pay(user: User, uuid: String, b: JsonObject): Map<String, Any?> {
        val cart = ownCart(user, uuid)
        if (cart.lines.isEmpty()) throw ApiError(400, "empty_cart", "Le panier est vide")
        if (!server.carts.onlyEcards(cart) && (cart.shippingMode == null || cart.shipping == null)) throw ApiError(400, "shipping_missing", "Choisissez un mode de livraison")
        if (cart.billing == null) throw ApiError(400, "billing_missing", "Adresse de facturation manquante")
        for (line in cart.lines) line.sku?.let { if (line.qty > it.stock) throw ApiError(409, "out_of_stock", "${it.variant.product.label} : stock insuffisant") }
        val total = server.carts.totals(cart).total
        val state = b.obj("stateData") ?: b
        val amount = (state.obj("amount") ?: b.obj("amount"))
        if (amount != null && (amount.num("value")?.toLong() != total || !amount.str("currency").equals(cur, true)))
            return refused("Le montant ne correspond pas à la commande")
        if (total == 0L) return authorised(makeOrder(user, cart, null, "credit"), null)
        val pm = state.obj("paymentMethod") ?: state
        val method = pm.str("type") ?: return refused("Moyen de paiement manquant")
        if (methods().none { it.str("type") == method }) return refused("Moyen de paiement non proposé : $method")
        val stored = pm.str("storedPaymentMethodId")
        val card = stored?.let { id -> user.cards.firstOrNull { it["reference"] == id } ?: return refused("Carte enregistrée inconnue") }
        val p = Payment(UUID.randomUUID().toString().replace("-", "").take(16).uppercase(), cart.uuid, user.id, total, method, b.str("returnUrl"),
            card?.get("variant")?.toString() ?: pm.str("brand"), method == "scheme" && card == null && state.bool("storePaymentMethod") == true)
        payments[p.ref] = p
        val action = mapOf("type" to "redirect", "paymentMethodType" to method, "paymentData" to p.ref, "method" to "GET",
            "url" to server.absolute("/psp/pay/${p.ref}"))
        return mapOf("resultCode" to "RedirectShopper", "pspReference" to p.ref, "action" to action, "additionalData" to action)
    }

    private fun finish(user: User, p: Payment): Map<String, Any?> {
        val cart = server.carts.get(p.cartUuid)
        if (cart.orderNumber != null) return authorised(orders.first { it.number == cart.orderNumber }, p)
        if (p.approved != true) return refused("Paiement refusé")
        if (server.carts.totals(cart).total != p.amount) return refused("Le panier a changé pendant le paiement")
        for (line in cart.lines) line.sku?.let { if (line.qty > it.stock) throw ApiError(409, "out_of_stock", "${it.variant.product.label} : stock insuffisant") }
        p.card?.let { user.cards += it + mapOf("reference" to "card-${server.accounts.nextId()}", "holderName" to "${user.firstName} ${user.lastName}".trim()) }
        return authorised(makeOrder(user, cart, p.ref, p.method), p)
    }

    private fun refused(reason: String) = mapOf("resultCode" to "Refused", "refusalReason" to reason, "refusalReasonCode" to "2")

    private fun authorised(o: Order, p: Payment?) = mapOf("resultCode" to "Authorised", "pspReference" to o.psp,
        "merchantReference" to o.number, "donationToken" to o.psp?.let { "don-$it" },
        "paymentMethod" to mapOf("type" to (p?.method ?: o.method)))

    /** The paid cart becomes an order: stock taken, credits spent, e-cards issued. */
    private fun makeOrder(user: User, cart: Cart, psp: String?, method: String?): Order {
        val totals = server.carts.totals(cart)
        val id = server.accounts.nextId()
        val lines = cart.lines.map { l ->
            val v = l.sku?.variant
            OrderLine(UUID.randomUUID().toString(), l.sku, v?.product?.label ?: shop.obj("ecards")!!.str("label")!!,
                v?.let { server.catalog.colorName(it) }.orEmpty(), l.sku?.size.orEmpty(), l.unitPrice, l.qty, l.ecard)
        }
        val order = Order(id, "MV%07d".format(id), user, lines, totals, cart.shipping, psp, method)
        order.shipsAt = order.createdAt.plusSeconds(cancelSeconds)
        cart.lines.forEach { l -> l.sku?.let { it.stock -= l.qty } }
        totals.credits.forEach { (c, used) -> c.remaining -= used; c.usedAt = Instant.now(); c.orderId = id }
        lines.filter { it.ecard != null }.forEach { l ->
            // The form the app's gift-card page takes a card number in (GiftCardsScreen.cardNumberRegex): E-ABCDE-12345.
            val code = UUID.randomUUID().toString().replace("-", "").take(10).uppercase().chunked(5).joinToString("-", "E-")
            ecards[code] = ECard(l.ecard!!["receiverEmail"].toString(), l.unitPrice)
        }
        cart.orderNumber = order.number
        orders += order
        return order
    }

    private fun summary(o: Order) = mapOf("number" to o.number, "totalPrice" to major(o.totals.total),
        "totalDisplayPrice" to displayPrice(o.totals.total, cur), "status" to o.status,
        "totalProductQuantity" to o.lines.sumOf { it.qty }, "createdAt" to o.createdAt.toString(),
        "products" to o.lines.map { mapOf("imageUrl" to image(it)) },
        "shipping" to mapOf("shippingTrackingCode" to o.tracking, "shippingTrackingLink" to server.absolute("/suivi/${o.tracking}")))

    private fun image(l: OrderLine) = server.catalog.image(l.sku?.variant?.code ?: "ecard")

    private fun isReturnable(o: Order) = o.status == "shipped" && o.returnDaysLeft(returnDays()) > 0 && o.lines.any { it.returnable > 0 }
    private fun returnDays() = shop.num("returnDays")?.toLong() ?: 30

    /** OrderDetailResponseItem. */
    private fun detail(o: Order): Map<String, Any?> = summary(o) + mapOf(
        "subTotalDisplayPrice" to displayPrice(o.totals.sub, cur), "shippingDisplayPrice" to displayPrice(o.totals.shipping, cur),
        "discountPrice" to major(o.totals.discount), "discountDisplayPrice" to displayPrice(o.totals.discount, cur),
        "isReturnable" to isReturnable(o), "isCancelable" to o.isCancelable, "updatedAt" to o.createdAt.toString(),
        "invoiceLink" to server.absolute("/v1/user/orders/${o.number}/invoice"),
        "addresses" to mapOf("shipping" to o.shipping), "isPoshmarkResellable" to (o.status == "shipped"),
        "products" to o.lines.map { lineJson(it) })

    private fun lineJson(l: OrderLine) = mapOf("label" to l.label, "imageUrl" to image(l), "orderItemProductId" to l.uid,
        "productUrl" to l.sku?.let { server.catalog.link(it.variant) }, "colorLabel" to l.color, "sizeLabel" to l.size,
        "unitPrice" to major(l.unitPrice), "unitDisplayPrice" to displayPrice(l.unitPrice, cur), "quantity" to l.qty,
        "returnableQuantity" to l.returnable, "gift" to (l.unitPrice == 0L), "ecardProperty" to l.ecard)

    /** ReturnableOrder: the order's lines that can still be returned. */
    private fun returnableJson(o: Order) = mapOf("products" to o.lines.filter { it.returnable > 0 }.map { lineJson(it) + ("link" to server.absolute(it.sku?.let { s -> server.catalog.link(s.variant) } ?: "/")) },
        "number" to o.number, "totalPrice" to major(o.totals.total), "totalDisplayPrice" to displayPrice(o.totals.total, cur),
        "currencyCode" to cur, "isReturnable" to isReturnable(o), "hasReturnLabel" to true,
        "addresses" to returnAddresses(o), "isOversize" to false)

    private fun returnRoutes() {
        // ReturnableItems: the lines that can still be returned (as many units as are left) and those that cannot.
        val returnable: (Call) -> Reply = { call -> val o = order(call.user(), call.vars[0])
            Reply.json(mapOf("returnableItems" to o.lines.filter { it.returnable > 0 }.map { lineJson(it) + ("quantity" to it.returnable) },
                "nonReturnableItems" to o.lines.filter { it.returnable <= 0 }.map { lineJson(it) })) }
        // Path of the list: RequestUrlLambda kind 0's URL block (app.requests.CountryRequestUrlLambda) sets it.
        server.route("GET", "v1/order-returns/returnable-orders") { call -> Reply.json(ofUser(call.user()).filter { isReturnable(it) }.sortedByDescending { it.id }.map { returnableJson(it) }) }
        server.route("GET", "v1/order/{x}/returnable-items", returnable)
        server.route("GET", "returnableItems/{x}", returnable)
        server.route("GET", "v1/order/{x}/refund-options") { call ->
            val o = order(call.user(), call.vars[0])
            // An order paid only with credits is refunded as a credit.
            val modes = shop.arr("refundModes").map { it.jsonPrimitive.content }.filter { o.psp != null || it == "credits" }
            Reply.json(mapOf("availableRefundModes" to modes, "additionalInformations" to modes.map { m ->
                mapOf("paymentMethodName" to m, "title" to mapOf("translationKey" to "refund.$m.title", "translationValue" to if (m == "credits") "Avoir" else "Remboursement sur la carte"),
                    "subtitle" to mapOf("translationKey" to "refund.$m.subtitle", "translationValue" to if (m == "credits") "Utilisable sur votre prochaine commande" else "Sous 14 jours"))
            }))
        }
        server.route("GET", "v1/order/{x}/return-mode") { call ->
            order(call.user(), call.vars[0])
            Reply.json(mapOf("returnModes" to returnModes(), "shops" to shop.arr("shops").map { s -> s as JsonObject
                s + mapOf("brandCode" to JsonPrimitive("misavo"), "enabled" to JsonPrimitive(true),
                    "openHours" to toJson(shop.obj("relayHours")!!.mapValues { (_, v) -> (v as kotlinx.serialization.json.JsonArray).map { r ->
                        val (b, e) = (r as kotlinx.serialization.json.JsonArray).map { it.jsonPrimitive.content }; mapOf("begin" to b, "end" to e) } }))
            }))
        }
        server.route("POST", "v1/order-return") { call -> Reply.json(returnJson(newReturn(call.user(), call.json()))) }
        server.route("GET", "v1/order-returns") { call ->
            val user = call.user()
            Reply.page(returns.filter { it.order.user.id == user.id }.sortedByDescending { it.id }.map { returnJson(it) },
                call.query("page")?.toIntOrNull() ?: 1, call.query("itemsPerPage")?.toIntOrNull() ?: 10)
        }
        server.route("GET", "v1/order-returns/{x}") { call -> Reply.json(returnJson(ret(call.user(), call.vars[0]))) }
        server.route("PUT", "v1/order-return/{x}/cancel") { call ->
            val r = ret(call.user(), call.vars[0])
            if (r.status != "PENDING") throw ApiError(409, "not_cancelable", "Ce retour ne peut plus être annulé")
            r.status = "CANCELED"
            r.items.forEach { (line, q) -> line.returnable += q.first }
            Reply.json(returnJson(r))
        }
        server.route("GET", "v1/order-return/{x}/label") { call -> label(ret(call.user(), call.vars[0])) }
        server.route("GET", "v1/orders/{x}/return-label") { call ->
            val user = call.user()
            label(returns.lastOrNull { it.order.number == call.vars[0] && it.order.user.id == user.id && it.status == "PENDING" }
                ?: throw ApiError(404, "return_not_found", "Aucun retour en cours"))
        }
        server.route("GET", "v1/order-return/dhl-timezones") { Reply.json(mapOf("timezones" to shop["dhlTimezones"])) }
        server.route("POST", "v1/order-returns/dhl-address") { call ->
            val a = call.json()
            for (f in listOf("firstName", "lastName", "address", "postcode", "city", "countryCode"))
                if (a.str(f).isNullOrBlank()) throw ApiError(400, "invalid_address", "Champ obligatoire manquant : $f")
            val zones = shop.obj("dhlTimezones")!!.obj(a.str("countryCode")!!.uppercase()) ?: throw ApiError(400, "invalid_country", "Enlèvement indisponible dans ce pays")
            Reply.json(a + mapOf("timezone" to JsonPrimitive(a.str("timezone")?.takeIf { it in zones } ?: zones.keys.first())))
        }
        server.route("POST", "v1/order-returns/dhl-slot/{x}") { call ->
            call.user()
            if (returnModes().none { it["id"].toString() == call.vars[0] && it["type"] == "dhl_express" })
                throw ApiError(404, "return_mode_not_found", "Mode de retour inconnu")
            // The app posts the pick-up address (DHLAddress); its timezone picks the slots' offsets.
            val zone = ZoneId.of(call.json().str("timezone") ?: "Europe/Paris")
            val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
            var day = LocalDate.now(zone)
            val slots = mutableListOf<Map<String, Any?>>()
            // Slots come from the calendar alone: starting the day after today in the posted
            // timezone, each weekday adds two fixed windows (9 to 12 and 14 to 18) until six are
            // listed, so three weekdays. The carrier is never asked, and the address serves only
            // for its timezone, whereas a real carrier pick-up booking offers the slots its
            // couriers can serve.
            while (slots.size < 6) {
                day = day.plusDays(1)
                if (day.dayOfWeek == DayOfWeek.SATURDAY || day.dayOfWeek == DayOfWeek.SUNDAY) continue
                for ((from, to) in listOf(9 to 12, 14 to 18)) slots += mapOf("id" to "$day-$from",
                    "startTime" to day.atTime(from, 0).atZone(zone).format(format),
                    "closeTime" to day.atTime(to, 0).atZone(zone).format(format))
            }
            Reply.json(mapOf("slots" to slots))
        }
    }

    /** ReturnableAddresses / Return.Addresses: `{shipping: {address: {countryCode, postalCode, ...}}}`. */
    private fun returnAddresses(o: Order) = mapOf("shipping" to o.shipping?.let { a ->
        mapOf("address" to a + mapOf("postalCode" to a["postcode"]))
    })

    private fun returnModes() = shop.arr("returnModes").map { m -> m as JsonObject
        mapOf("uid" to m.str("uid"), "id" to m["id"], "name" to m.str("name"), "type" to m.str("type"), "returnModeTransporter" to m["transporter"])
    }

    private fun ret(user: User, id: String) = returns.firstOrNull { (it.id.toString() == id || it.uid == id) && it.order.user.id == user.id }
        ?: throw ApiError(404, "return_not_found", "Retour introuvable")

    /** NewReturn {returnedItems:[{expectedQuantity, returnMotive, orderLineItem:{uid}}], refundOption, returnMode:{uid}, pickup...}. */
    private fun newReturn(user: User, b: JsonObject): ReturnRecord {
        val wanted = b.arr("returnedItems").map { it as JsonObject }
        if (wanted.isEmpty()) throw ApiError(400, "no_items", "Aucun article à retourner")
        val motives = shop.arr("returnMotives").map { (it as JsonObject).str("name") }
        val items = wanted.map { w ->
            val uid = w.obj("orderLineItem")?.str("uid") ?: w.str("orderLineItem") ?: throw ApiError(400, "bad_request", "Article manquant")
            val line = ofUser(user).flatMap { o -> o.lines.map { o to it } }.firstOrNull { it.second.uid == uid }
                ?: throw ApiError(404, "item_not_found", "Article introuvable")
            val qty = w.num("expectedQuantity")?.toInt() ?: 0
            if (qty < 1 || qty > line.second.returnable) throw ApiError(400, "not_returnable", "${line.second.label} : quantité non retournable")
            if (!isReturnable(line.first)) throw ApiError(400, "not_returnable", "Commande ${line.first.number} hors délai de retour")
            val motive = w.str("returnMotive")
            if (motive !in motives) throw ApiError(400, "invalid_motive", "Motif de retour inconnu")
            line to (qty to motive)
        }
        val order = items.map { it.first.first }.distinct().singleOrNull() ?: throw ApiError(400, "bad_request", "Un retour par commande")
        val refund = b.str("refundOption").orEmpty()
        if (refund !in shop.arr("refundModes").map { it.jsonPrimitive.content } || (order.psp == null && refund != "credits"))
            throw ApiError(400, "invalid_refund", "Mode de remboursement indisponible")
        val modeUid = b.obj("returnMode")?.str("uid")
        val mode = shop.arr("returnModes").map { it as JsonObject }.firstOrNull { it.str("uid") == modeUid }
            ?: throw ApiError(400, "invalid_return_mode", "Mode de retour inconnu")
        val pickup = b.obj("pickupAddress")
        if (mode.str("type") == "dhl_express" && (pickup == null || b.str("pickupDateAndTime") == null))
            throw ApiError(400, "pickup_required", "Adresse et créneau d'enlèvement requis")
        items.forEach { (line, q) -> line.second.returnable -= q.first }
        val id = server.accounts.nextId()
        return ReturnRecord(id, UUID.randomUUID().toString(), order, items.map { it.first.second to it.second }, refund, mode,
            pickup, b.str("pickupDateAndTime"), b.str("pickupClosingTime")).also { returns += it }
    }

    /** ReturnResponse. */
    private fun returnJson(r: ReturnRecord): Map<String, Any?> {
        val refund = r.items.sumOf { (l, q) -> l.unitPrice * q.first }
        return mapOf("id" to r.id.toString(), "uid" to r.uid, "externalId" to "R%07d".format(r.id), "createdAt" to r.createdAt.toString(), "status" to r.status,
            "imageUrl" to r.items.firstOrNull()?.let { image(it.first) }, "returnMode" to r.mode?.str("name"), "returnModeType" to r.mode?.str("type"),
            "returnModeTransporter" to r.mode?.obj("transporter")?.str("name"), "returnModeTransporterProvider" to r.mode?.obj("transporter")?.str("provider"),
            "totalRefundAmount" to displayPrice(refund, cur), "totalReturnItems" to r.items.sumOf { it.second.first },
            "trackingCode" to null, "pickupDateAndTime" to r.pickupAt, "pickupClosingTime" to r.pickupClosing, "pickupAddress" to r.pickup,
            "isGlobale" to false, "hasReturnLabel" to (r.mode?.str("type") == "drop_off"),
            "returnedItems" to r.items.map { (l, q) ->
                val link = l.sku?.let { server.catalog.link(it.variant) } ?: "/"
                mapOf("expectedQuantity" to q.first, "receivedQuantity" to 0, "returnMotive" to q.second,
                    "orderLineItem" to mapOf("uid" to l.uid, "label" to l.label, "imageUrl" to image(l), "productUrl" to link, "path" to link,
                        "link" to server.absolute(link), "variantCode" to l.sku?.variant?.code.orEmpty(), "sizeLabel" to l.size, "colorLabel" to l.color,
                        "unitPrice" to major(l.unitPrice), "totalPrice" to major(l.unitPrice * q.first), "displayPrice" to displayPrice(l.unitPrice, cur),
                        "totalDisplayPrice" to displayPrice(l.unitPrice * q.first, cur)))
            },
            "orderReferences" to listOf(r.order.number), "addresses" to returnAddresses(r.order), "refund_mode" to r.refundMode, "additionalInformation" to emptyList<Any>())
    }

    private fun label(r: ReturnRecord): Reply {
        if (r.mode?.str("type") != "drop_off") throw ApiError(404, "no_label", "Ce mode de retour n'a pas d'étiquette")
        return Reply(200, pdf("Etiquette retour ${r.uid}", listOf("Commande ${r.order.number}") +
            r.items.map { (l, q) -> "${q.first} x ${l.label} ${l.color} ${l.size}" }), "application/pdf")
    }

    private fun pspPage(p: Payment, error: String?) = """<!DOCTYPE html><html><head><meta name="viewport" content="width=device-width"><title>Paiement</title></head>
<body><h1>Paiement ${displayPrice(p.amount, cur)}</h1><p>Moyen : ${p.method} ${p.brand.orEmpty()}</p>${error?.let { "<p id=\"error\">$it</p>" } ?: ""}
<form method="post"><input type="hidden" name="decision" value="approve">${if (p.storeCard) """
<p><label>Fin de validité (MM/AA) <input id="expiry" name="expiry"></label></p><p><label>4 derniers chiffres <input id="last4" name="last4"></label></p>""" else ""}
<button id="approve" type="submit">Confirmer le paiement</button></form>
<form method="post"><input type="hidden" name="decision" value="decline"><button id="decline" type="submit">Refuser</button></form></body></html>"""

    /** A one-page PDF with lines of text (invoices, return labels). */
    private fun pdf(title: String, lines: List<String>): ByteArray {
        fun esc(s: String) = s.replace("€", "EUR").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").filter { it.code < 128 }
        val text = (listOf(title) + lines).mapIndexed { i, s -> "BT /F1 12 Tf 40 ${800 - i * 18} Td (${esc(s)}) Tj ET" }.joinToString("\n")
        val objs = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val sb = StringBuilder("%PDF-1.4\n")
        val offsets = objs.mapIndexed { i, o -> sb.length.also { sb.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = sb.length
        sb.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { sb.append("%010d 00000 n \n".format(it)) }
        sb.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return sb.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
