/*
 * Tests filterProducts on three products: a shirt with a blue and a red variant, a red skirt and a
 * black coat. Each variant carries size uuids, a colour and a typology. An empty CatalogFilter
 * returns the very same list, values within one kind are ORed, and kinds are ANDed.
 */
package screens.shop

import com.misavo.models.shop.CatalogFilter
import com.misavo.models.shop.ColorFilter
import com.misavo.models.shop.Item
import com.misavo.models.shop.Product
import com.misavo.models.shop.SizeFilter
import com.misavo.models.shop.TypologyFilter
import com.misavo.models.shop.Variant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The filters of a product list (filterProducts): kinds combine with AND, values of one kind with OR. */
@RunWith(RobolectricTestRunner::class)
class ProductFilterTest {

    /**
     * Only the sizes, colour and typology vary; the price, currency and selected item are fixed,
     * so matching rests on those three fields.
     */
    private fun variant(code: String, sizes: List<String>, color: String, typology: String) = Variant(
        code = code, productLabel = code, isoCurrency = "EUR", price = 10.0, displayPrice = "10 €",
        description = "", technicalDescription = "", available = true, availableSoon = false,
        preorderDate = null, preOrder = false, selectedItem = Item(false, true, false, "M", "ean-$code"),
        items = emptyList(), availableSizeUuids = sizes, parentColorUuid = color, typologyUuid = typology)

    private fun product(code: String, selected: Variant, vararg others: Variant) =
        Product(path = "/p/$code", label = code, isoCurrency = "EUR", variants = others.toList(),
            selectedVariant = selected, link = "/p/$code")

    /**
     * The red variant goes in variants, not selectedVariant, so a match on red or s-s shows that
     * non-selected variants are checked.
     */
    private val shirt = product("shirt", variant("shirt-blue", listOf("s-m", "s-l"), "blue", "tops"),
        variant("shirt-red", listOf("s-s"), "red", "tops"))
    private val skirt = product("skirt", variant("skirt-red", listOf("s-m"), "red", "bottoms"))
    private val coat = product("coat", variant("coat-black", listOf("s-xl"), "black", "coats"))
    private val all = listOf(shirt, skirt, coat)

    private fun size(vararg uuids: String) = SizeFilter("size", uuids.toList(), "grid", "g")
    private fun color(uuid: String) = ColorFilter(uuid, uuid, 1)

    @Test
    fun noFilterKeepsTheListAsItIs() {
        // assertSame: with no filter, the original list instance comes back, not a copy.
        assertSame(all, all.filterProducts(CatalogFilter()))
    }

    @Test
    fun valuesOfOneKindAreAlternatives() {
        // One size entry carries several uuids; any variant of the product may have them.
        assertEquals(listOf(shirt, coat), all.filterProducts(CatalogFilter(sizes = listOf(size("s-s", "s-xl")))))
        // The colour none matches nothing, so red alone decides: the shirt (through its red
        // variant) and the skirt.
        assertEquals(listOf(shirt, skirt), all.filterProducts(CatalogFilter(colors = listOf(color("red"), color("none")))))
    }

    @Test
    fun kindsMustAllMatch() {
        val filters = CatalogFilter(sizes = listOf(size("s-m")), colors = listOf(color("red")),
            typologies = listOf(TypologyFilter("bottoms", "bottoms", 1)))
        // The shirt also has s-m and red, but its typology is tops, so only the skirt passes.
        assertEquals(listOf(skirt), all.filterProducts(filters))
        assertEquals(emptyList<Product>(), all.filterProducts(filters.copy(colors = listOf(color("black")))))
    }
}
