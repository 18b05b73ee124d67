package app.gallery

import android.net.Uri
import com.misavo.android.AppStarter
import android.content.Intent
import com.misavo.android.BaseActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import app.account.SignedInShopper
import app.cart.AuthSessionService
import com.misavo.states.getRootState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeeplinkTest {

    @After
    fun clearStack() = AppStarter.clearStacks()

    /** The country chosen at a first start: its main screen stands, under the welcome sign-in page. */
    private fun firstStart() {
        val selection = AppStarter.launchShown()
        AppStarter.nextShown(AppStarter.confirmCountry(selection))
    }

    private fun settle() = repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    /** The app opened by a link to a product page of the site (the country saved) shows that product's page. */
    @Test
    fun aProductLinkOpensThatProduct() {
        firstStart()
        val main = AppStarter.launchShown(link = Uri.parse(AppStarter.backend.baseUrl + "fr/product/MV002"))
        val page = AppStarter.nextShown(main)
        settle()
        val texts = AppStarter.visibleTexts(page)
        // catalog.json of the backend replacement: MV002 is the Lison dress
        assertTrue(texts.toString(), texts.contains("Robe Lison"))
    }

    /** While the app runs, a link to an account page of the site opens the account tab. */
    @Test
    fun anAccountLinkOpensTheAccountTab() {
        firstStart()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(AppStarter.backend.baseUrl + "fr/compte/commandes"))
            .setClass(RuntimeEnvironment.getApplication(), BaseActivity::class.java)
        val main = Robolectric.buildActivity(BaseActivity::class.java, link).setup().get()
        settle()
        val texts = AppStarter.visibleTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sign in", "Terms of sale")))
    }

    /** The sign-in page sends the shopper back into the app with a code link: the app trades it and is signed in. */
    @Test
    fun theSignInPagesCodeLinkSignsTheShopperIn() {
        firstStart()
        val login = SignedInShopper.call("POST", "auth/realms/customer/protocol/openid-connect/auth",
            "redirect_uri=" + Uri.encode(AuthSessionService.APP_REDIRECT_URI) + "&username=code.link%40example.org&password=secret1", form = true)
        AppStarter.launchShown(link = Uri.parse(login.headers().firstValue("Location").get()))
        SignedInShopper.waitUntil { getRootState().connectedState != null }
        assertNotNull(getRootState().connectedState)
    }
}
