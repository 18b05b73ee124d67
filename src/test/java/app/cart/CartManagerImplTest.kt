package app.cart

import app.di.AppStart
import app.state2.CartState
import app.state2.ConfState
import app.state2.RootState
import app.state2.StateException
import com.misavo.android.AppStarter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cart's operations against the backend replacement, each answer taken into the root state's cart. */
@RunWith(RobolectricTestRunner::class)
class CartManagerImplTest {

    /** With no cart, adding an item makes one that holds it; adding to it then keeps the cart the server answers. */
    @Test
    fun anItemAddedWithNoCartMakesACartThenTheCartIsKeptInStepWithTheServer() = runBlocking {
        val (root, conf, cartState) = frenchCartOf("3600000000194")
        assertEquals(listOf("3600000000194"), cartState.cart.items.map { it.ean })

        cartState.addressActions.addItem(conf, listOf("3600000000291"), false, null, null)

        assertEquals(listOf("3600000000194", "3600000000291"), root.cartState!!.cart.items.map { it.ean })
    }

    /** An add the server refuses (the article is out of stock) fails with the server's message and the cart stays as it was. */
    @Test
    fun anAddTheServerRefusesFailsWithItsMessageAndLeavesTheCart() = runBlocking {
        val (root, conf, cartState) = frenchCartOf("3600000000194")

        val e = assertThrows(StateException::class.java) {
            runBlocking { cartState.addressActions.addItem(conf, listOf("3600000000097"), false, null, null) }
        }

        assertEquals("Article épuisé", e.message)
        assertEquals(listOf("3600000000194"), root.cartState!!.cart.items.map { it.ean })
    }

    /** The app's state with France chosen and a cart made by adding [ean], that cart being the current one. */
    private suspend fun frenchCartOf(ean: String): Triple<RootState, ConfState, CartState> {
        AppStarter.backend
        val root = AppStart.restoreState()
        val business = root.configBusiness
        val conf = business.selectCountry(business.getCountries().first { it.iso2 == "FR" })
        val cartState = root.cartManager.loadCartState(conf, ean, false, null, null)
        root.cartState = cartState
        return Triple(root, conf, cartState)
    }
}
