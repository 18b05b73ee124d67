package app.cart

import com.misavo.android.AppStarter
import com.misavo.models.LocalAmount
import com.misavo.states.StatePersistenceManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A Global-e country (the backend replacement's DE, deliveryType 2) goes through Global-e, reached at the backend setting
 * (its checkout page: MisavoDropinServiceTest.aGermanBasketChecksOutOnGlobalEsPageOfTheCart). */
@RunWith(RobolectricTestRunner::class)
class GlobalECheckoutTest {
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
}
