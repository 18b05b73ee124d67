// Stands in for the catalogue side of the shop's store/CMS API: home blocks (v1/store-cms-mobile-contents),
// lookbook pages (v1/store-cms-page-mobile), category listings with their filters
// (v1/store-products-and-filters-from-page), product pages (v1/store-product, v1/store-product/bycodes),
// search (v1/product-search) and the product pictures (/media/...; a lookbook page's, a "folder/name.ext" path, at the
// media library's delivery path image/upload/<transformation>/<name>, and the sign-in
// screen's background at image/upload/<version>/<folder>/<name>), from data/catalog.json and data/home.json.
package stubs.backend

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import java.io.ByteArrayOutputStream
import java.text.Normalizer
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

class Sku(val ean: String, val size: String, val sizeUuid: String, var stock: Int, val variant: Variant)
/** [look]: the codes of the products worn with this variant in its picture (shop the look). */
class Variant(val code: String, val colorKey: String, val product: Product, val look: List<String> = emptyList()) { val items = mutableListOf<Sku>() }
/** [crossSell]: the codes of the products offered with this one (complete the look). */
class Product(val code: String, val label: String, val category: String, val price: Long, val crossedOut: Long?,
              val description: String, val customisation: JsonObject? = null, val crossSell: List<String> = emptyList(),
              /** Its page's texts (technical details, composition, care, made in, workshop, sizing tips), named as the variant's JSON names them. */
              val texts: Map<String, JsonElement> = emptyMap()) {
    val variants = mutableListOf<Variant>()
    /** What a customised unit costs on top of the product's price, in cents. */
    val customisationPrice: Long get() = customisation?.num("extraPrice")?.toLong() ?: 0
}

class Catalog(private val server: BackendServer, data: JsonObject, private val home: JsonObject) {
    val currency = data.str("currency") ?: "EUR"
    val vatRate = data.num("vatRate") ?: 0.2
    private val categories = data.arr("categories").map { it as JsonObject }
    private val colors = data.arr("colors").associate { (it as JsonObject).str("key")!! to it }
    private val typologies = data.arr("typologies").associate { (it as JsonObject).str("category")!! to it }
    private val grids = data.arr("sizeGrids").map { it as JsonObject }
    val products: List<Product> = data.arr("products").map { p ->
        p as JsonObject
        Product(p.str("code")!!, p.str("label")!!, p.str("category")!!, p.num("price")!!.toLong(),
            p.num("crossedOutPrice")?.toLong(), p.str("description").orEmpty(), p.obj("customisation"),
            p.arr("crossSell").map { it.jsonPrimitive.content },
            p.filterKeys { it in setOf("technicalDescription", "displayComposition", "care", "madeIn", "workshop", "sizingTips") }).also { product ->
            p.arr("variants").forEach { v ->
                v as JsonObject
                val variant = Variant(v.str("code")!!, v.str("color")!!, product, v.arr("look").map { it.jsonPrimitive.content })
                v.arr("items").forEach { i ->
                    i as JsonObject
                    variant.items += Sku(i.str("ean")!!, i.str("size")!!, i.str("sizeUuid")!!, i["stock"]!!.jsonPrimitive.int, variant)
                }
                product.variants += variant
            }
        }
    }
    private val skus = products.flatMap { p -> p.variants.flatMap { it.items } }.associateBy { it.ean }

    fun sku(ean: String): Sku? = skus[ean]
    fun colorName(v: Variant) = colors[v.colorKey]?.str("name") ?: v.colorKey
    fun link(v: Variant) = "/produit/${v.code}"
    fun image(name: String) = server.absolute("/media/$name.png")

    /** A product by its code, a variant's code or an EAN, with the variant it names (first one for a product code). */
    fun find(code: String): Pair<Product, Variant>? {
        products.firstOrNull { it.code.equals(code, true) }?.let { return it to it.variants.first() }
        products.flatMap { it.variants }.firstOrNull { it.code.equals(code, true) }?.let { return it.product to it }
        return skus[code]?.let { it.variant.product to it.variant }
    }

    fun routes() {
        server.route("GET", "v1/store-cms-mobile-contents") { Reply.json(homeBlocks()) }
        server.route("GET", "v1/store-cms-page-mobile") { call -> Reply.json(lookbook(call.query("path"))) }
        server.route("GET", "v1/store-products-and-filters-from-page") { call -> Reply.json(listing(call.query("path"))) }
        server.route("GET", "v1/store-product") { call ->
            val path = call.query("path") ?: throw ApiError(400, "missing_path", "Paramètre path manquant")
            val (p, v) = find(path.trim('/').substringAfterLast('/')) ?: throw ApiError(404, "product_not_found", "Produit introuvable")
            Reply.json(productJson(p, v))
        }
        server.route("GET", "v1/store-product/bycodes") { call ->
            val codes = (call.params["codes[]"] ?: call.params["codes"] ?: emptyList()).flatMap { it.split(',') }
            Reply.json(codes.mapNotNull { find(it.trim()) }.map { (p, v) -> searched(p, v) })
        }
        server.route("GET", "v1/product-search") { call -> Reply.json(search(call.query("q").orEmpty()).map { (p, v) -> searched(p, v) }) }
        server.route("GET", "media/{x}") { call -> Reply(200, png(call.vars[0].substringBeforeLast('.')), "image/png") }
        // Whatever transformation or version segments these media-library paths carry, only the
        // last segment, less its extension, is used, and it picks a plain 48×64 single-colour PNG
        // from png(); a real media delivery service would apply the transformation to a stored
        // picture.
        for (path in listOf("image/upload/{x}/{x}", "image/upload/{x}/{x}/{x}"))
            server.route("GET", path) { call -> Reply(200, png(call.vars.last().substringBeforeLast('.')), "image/png") }
    }

    fun variantJson(p: Product, v: Variant, selected: Sku? = null): Map<String, Any?> {
        val photo = image(v.code)
        return mapOf(
            "code" to v.code, "imageUrl" to photo, "label" to colorName(v), "name" to p.label, "productLabel" to p.label,
            "photos" to listOf(mapOf("mainUrl" to photo, "swiperUrl" to photo, "zoomUrl" to photo, "crossSellUrl" to photo, "mediaType" to "image")),
            "tracking" to tracking(p, v, selected),
            "displayPrice" to displayPrice(p.price, currency), "price" to p.price,
            "discounted" to (p.crossedOut != null), "crossedOutPrice" to p.crossedOut,
            "context" to mapOf("currency" to currency), "description" to p.description.replace("href=\"/", "href=\"" + server.absolute("/")),
            "available" to v.items.any { it.stock > 0 }, "stock" to v.items.sumOf { it.stock },
            "items" to v.items.map { skuJson(it) }, "selectedItem" to selected?.let { skuJson(it) },
            "link" to link(v), "availableSizeUuids" to v.items.filter { it.stock > 0 }.map { it.sizeUuid },
            "parentColorUuid" to colors[v.colorKey]?.str("uuid"), "typologyUuid" to typologies[p.category]?.str("uuid"),
            "customisation" to customisationJson(p), "mediaVariants" to v.look) + p.texts
    }

    /** CustomisationService: what a product offers to customise (rows, positions, colours), its price shown and its preview picture. */
    fun customisationJson(p: Product): Map<String, Any?>? = p.customisation?.let { c ->
        (c - "extraPrice") + mapOf("price" to displayPrice(p.customisationPrice, currency), "customisationMediaUrl" to image("${p.code}-customisation"))
    }

    private fun skuJson(s: Sku) = mapOf("inOtherBasket" to false, "available" to (s.stock > 0),
        "lastMinuteShoppingAvailable" to false, "size" to s.size, "ean" to s.ean, "uuid" to s.sizeUuid)

    fun tracking(p: Product, v: Variant, s: Sku?) = mapOf("code" to v.code, "category" to p.category, "name" to p.label,
        "type" to "product", "currency" to currency, "ean" to s?.ean, "price" to major(p.price), "variantColor" to colorName(v),
        "brand" to "misavo", "productUuid" to p.code, "sizeUuid" to s?.sizeUuid)

    fun productJson(p: Product, v: Variant) = mapOf("label" to p.label, "link" to link(v), "imageUrl" to image(v.code),
        "selectedVariant" to variantJson(p, v), "variants" to p.variants.map { variantJson(p, it) },
        "context" to mapOf("currency" to currency), "sizeGuideLink" to server.absolute("/guide-des-tailles"),
        "crossSellProducts" to p.crossSell.mapNotNull { find(it) }.map { (cp, cv) -> searched(cp, cv) + ("label" to cp.label) })

    fun searched(p: Product, v: Variant, selected: Sku? = null) = mapOf("selectedVariant" to variantJson(p, v, selected), "name" to p.label,
        "link" to link(v), "imageUrl" to image(v.code))

    /** Every word of the query must be found in a variant's name, colour, category or description (accents and case ignored). */
    fun search(q: String): List<Pair<Product, Variant>> {
        val words = fold(q).split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return emptyList()
        return products.flatMap { p -> p.variants.map { p to it } }.filter { (p, v) ->
            val text = fold("${p.label} ${colorName(v)} ${p.category} ${typologies[p.category]?.str("name")} ${p.description}")
            words.all { text.contains(it) }
        }
    }

    private fun fold(s: String) = Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase()

    /** The products of a category path (or of a page of home.json) and the filters that apply to them. */
    fun listing(path: String?): Map<String, Any?> {
        val p = "/" + (path ?: throw ApiError(400, "missing_path", "Paramètre path manquant")).trim('/')
        val category = categories.firstOrNull { it.str("path") == p }
        val page = home.obj("pages")?.obj(p)
        val list = when {
            category != null -> products.filter { "cat-" + it.category == category.str("uuid") }
            page?.bool("discountedOnly") == true -> products.filter { it.crossedOut != null }
            else -> throw ApiError(404, "page_not_found", "Page introuvable : $p")
        }
        val items = list.map { prod ->
            val v = prod.variants.first()
            mapOf("type" to "product", "label" to prod.label, "link" to link(v), "imageUrl" to image(v.code),
                "selectedVariant" to variantJson(prod, v), "variants" to prod.variants.map { variantJson(prod, it) },
                "context" to mapOf("currency" to currency), "medias" to listOf(mapOf("mainUrl" to image(v.code))))
        }
        val usedSizes = list.flatMap { pr -> pr.variants.flatMap { it.items } }.map { it.size }.toSet()
        val sizes = grids.flatMap { g ->
            g.arr("sizes").map { it.jsonPrimitive.content }.filter { it in usedSizes }.map { s ->
                mapOf("name" to s, "uuids" to listOf("s-" + s.lowercase()), "size_grid_name" to g.str("name"), "size_grid_uuid" to g.str("uuid"))
            }
        }
        val usedColors = list.flatMap { pr -> pr.variants.map { it.colorKey } }.toSet()
        return mapOf("products" to items, "filters" to mapOf(
            "sizes" to sizes,
            "colors" to usedColors.mapNotNull { colors[it] }.map { mapOf("name" to it.str("name"), "uuid" to it.str("uuid"), "priority" to it["priority"]) },
            "typologies" to list.map { it.category }.toSet().mapNotNull { typologies[it] }
                .map { mapOf("name" to it.str("name"), "uuid" to it.str("uuid"), "priority" to it["priority"]) }))
    }

    /** home.json's blocks, their pictures and products filled in from the catalogue. */
    fun homeBlocks(): List<Map<String, Any?>> = home.arr("blocks").mapIndexed { i, b ->
        b as JsonObject
        val product = b.str("product")?.let { find(it) }
        (b - setOf("mediaImage", "product")) + mapOf("position" to i,
            "sale" to (b["sale"] ?: b.str("title")?.takeIf { b.str("homepageType") == "sale" }?.let { saleMenu(it) }),
            "mediaUrl" to b.str("mediaImage")?.let { image(it) },
            "product" to product?.let { (p, v) -> productJson(p, v) })
    }

    /** A sale block's menu: one section, the block's title, listing the categories that hold discounted products (each opens its list). */
    private fun saleMenu(title: String) = mapOf("menu" to mapOf("children" to listOf(mapOf("label" to title, "children" to
        categories.filter { c -> products.any { it.crossedOut != null && "cat-" + it.category == c.str("uuid") } }
            .map { mapOf("label" to it.str("label"), "link" to it.str("path"), "hasProducts" to true) }))))

    fun lookbook(path: String?): Map<String, Any?> {
        val pages = home.obj("lookbooks")?.arr("/" + path.orEmpty().trim('/'))?.takeIf { it.isNotEmpty() }
            ?: throw ApiError(404, "page_not_found", "Page introuvable")
        return mapOf("data" to pages.map { pg ->
            pg as JsonObject
            mapOf("type" to pg.str("type"), "imageUrl" to pg.str("image")?.let { "media/$it.png" }, "textColor" to pg.str("textColor"),
                "items" to pg.arr("items").mapNotNull { find(it.jsonPrimitive.content) }.map { (p, v) ->
                    mapOf("name" to p.label, "displayPrice" to displayPrice(p.price, currency),
                        "displayCrossedOutPrice" to p.crossedOut?.let { displayPrice(it, currency) },
                        "link" to link(v), "comingSoon" to false)
                })
        })
    }

    /** A small plain picture for a name: the colour of the variant it names, else a colour made from the name. */
    fun png(name: String, w: Int = 48, h: Int = 64): ByteArray {
        val hex = find(name)?.second?.let { colors[it.colorKey]?.str("hex") }
        val rgb = hex?.removePrefix("#")?.toInt(16) ?: (name.hashCode() and 0x7f7f7f or 0x404040)
        val raw = ByteArrayOutputStream()
        repeat(h) { raw.write(0); repeat(w) { raw.write(rgb shr 16 and 255); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) } }
        val out = ByteArrayOutputStream()
        fun chunk(type: String, data: ByteArray) {
            val buf = java.nio.ByteBuffer.allocate(4).putInt(data.size).array()
            out.write(buf); val td = type.toByteArray() + data; out.write(td)
            out.write(java.nio.ByteBuffer.allocate(4).putInt(CRC32().apply { update(td) }.value.toInt()).array())
        }
        out.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
        chunk("IHDR", java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put(8).put(2).put(0).put(0).put(0).array())
        chunk("IDAT", ByteArrayOutputStream().also { DeflaterOutputStream(it).use { d -> d.write(raw.toByteArray()) } }.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}
