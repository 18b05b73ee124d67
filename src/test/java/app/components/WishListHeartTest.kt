package app.components

import app.account.SignedInShopper
import com.misavo.android.AppStarter
import com.misavo.android.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import screens.shop.ShopScreens
import com.misavo.states.getRootState

@RunWith(RobolectricTestRunner::class)
class WishListHeartTest {

    @After
    fun closeScreens() = SignedInShopper.closeAll()

    /** The heart of a product page (opened from the Shop tab) puts the shown size in the shopper's wish list, and a second tap takes it out. */
    @Test
    fun theHeartOfAProductPageAddsThenRemovesIt() {
        val page = ShopScreens.productPage(email = "heart@example.org")
        val state = getRootState().connectedConfState!!
        val ean = AppStarter.backend.catalog.products.first { it.label == "Robe Nina" }.variants.single().items.first { it.size == "XS" }.ean
        val token = state.connectedState.token.access
        fun wished() = SignedInShopper.call("GET", "v1/user/wishlist", token = token).body().contains(ean)
        fun heart() = ShopScreens.views(page).firstOrNull { it.id == R.id.toggle_first_view && it.isShown }

        SignedInShopper.waitUntil { heart() != null }
        SignedInShopper.tap(heart()!!)
        SignedInShopper.waitUntil { wished() }
        assertTrue(wished())

        // the heart turns full once the app has the answer: its tap then takes the product out
        SignedInShopper.waitUntil { com.airbnb.lottie.LottieAnimationView::class.java.getDeclaredField("animationResId").apply { isAccessible = true }.getInt(heart()) == R.raw.like_animation }
        SignedInShopper.tap(heart()!!)
        SignedInShopper.waitUntil { !wished() }
        assertFalse(wished())
    }
}
