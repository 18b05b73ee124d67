package app.cart

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.account.SignedInShopper
import app.checkout.PaymentConfirmation
import checkout2.CheckoutSession
import com.misavo.android.AppStarter
import com.misavo.models.LocalAmount
import com.misavo.states.StatePersistenceManager
import com.misavo.states.getRootState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A Global-e country (the backend replacement's DE, deliveryType 2) goes through Global-e, reached at the backend setting. */
@RunWith(RobolectricTestRunner::class)
class GlobalECheckoutTest {
    @After
    fun end() = SignedInShopper.closeAll()

    private fun chooseGermany() = runBlocking {
        AppStarter.backend
        val root = StatePersistenceManager.restore()
        root.configBusiness.selectCountry(root.configBusiness.getCountries().first { it.iso2 == "DE" })
    }

    /** The shop's gross price (French VAT, 20 %) is shown with Germany's VAT (19 %) in Global-e's currency. */
    @Test
    fun aGermanPriceComesFromGlobalE() {
        val conf = chooseGermany()
        assertEquals(LocalAmount("EUR", 99.17), runBlocking { conf.convertGlobalEPrice(conf.toGlobalEService(), 100.0, true) })
    }

    /** A German basket's Order (Germany picked at the first start) opens Global-e's page of the cart, which lists the
     * cart's article; the page's way back to the app (a link with mobile_app) is the app's: the basket starts anew and
     * the page closes. Its other links stay in the page. */
    @Test
    fun globalEsPageGoingBackToTheAppClosesIt() {
        val page = SignedInShopper.tapInto(CheckoutSession.basketFromLauncher("ada.de@example.com", "Germany"), "Order")
        val web = AppStarter.viewIn<WebView>(page.window.decorView)!!
        fun opens(uri: Uri) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = uri
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        SignedInShopper.waitUntil { shadowOf(web).lastLoadedUrl != null }
        val checkout = Uri.parse(shadowOf(web).lastLoadedUrl)
        val cart = SignedInShopper.call("GET", checkout.toString().removePrefix(AppStarter.backend.baseUrl)).body()
        assertTrue(cart, checkout.path!!.startsWith("/globale/checkout/") && cart.contains("1 x Robe Alma"))
        assertFalse(opens(checkout.buildUpon().path("help").build()))
        assertTrue(opens(checkout.buildUpon().appendQueryParameter("mobile_app", "1").build()))
        SignedInShopper.waitUntil { page.isFinishing }
        assertTrue(page.isFinishing)
        assertEquals(PaymentConfirmation.InitialCartState, getRootState().sessionActions.state.value)
    }
}
