package screens.shop

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.widget.ImageView
import android.widget.TextView
import app.links.LinkClickMovementMethod
import com.misavo.android.AppStarter
import com.misavo.android.R
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

@RunWith(RobolectricTestRunner::class)
class ProductPageExtrasTest {

    @After
    fun clear() = app.account.SignedInShopper.closeAll()

    /** The page of Robe Lison (catalog.json: offered with Sac Colette), reached from the launcher through the Shop tab's dresses. */
    private fun page(): Activity = ShopScreens.productPage("Robe Lison").also { Shadows.shadowOf(it).clearNextStartedActivities() }

    /** The share button hands the product's link to the share sheet. */
    @Test
    fun theShareButtonSharesTheProductsLink() {
        val page = page()
        ShopScreens.pause() // the app lets one tap through each 500 ms: the page's own opening was one
        ShopScreens.views(page).first { it.id == R.id.btn_share }.performClick()
        ShopScreens.settle(page)

        val chooser = Shadows.shadowOf(page).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/produit/MV002-ECR"))
    }

    /** A PDF link in the product's text (the pouch's embroidery guide) opens the document's chooser. */
    @Test
    fun aPdfLinkInTheProductsTextOpensTheDocumentsChooser() {
        val page = ShopScreens.search("Trousse").also { ShopScreens.tapPicture(it, "Trousse Capucine") }
        app.account.SignedInShopper.textsShowing(page, "Camel")
        Shadows.shadowOf(page).clearNextStartedActivities()
        val text = ShopScreens.views(page).filterIsInstance<TextView>().first { it.isShown && it.movementMethod is LinkClickMovementMethod && it.text.contains("Guide de broderie") }
        val link = (text.text as Spanned).getSpans(0, text.length(), URLSpan::class.java).single().url
        // what the text's movement method hands on of a tap on the link
        (text.movementMethod as LinkClickMovementMethod).onLinkClick!!(link)
        ShopScreens.settle(page)

        val chooser = Shadows.shadowOf(page).nextStartedActivity
        assertEquals("Pdf:", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/documents/guide-broderie.pdf"))
    }

    /** The "complete the look" block lists the products the backend offers with this one. */
    @Test
    fun theCompleteTheLookBlockListsTheProductsOfferedWithIt() {
        val texts = app.account.SignedInShopper.textsShowing(page(), "Sac Colette - €195")
        assertTrue(texts.toString(), "Sac Colette - €195" in texts)
    }

    /** A tapped picture opens the medias full screen (in the tab, over the page); a tap there brings the shopper back to the page. */
    @Test
    fun aTappedPictureOpensTheMediasFullScreen() {
        val page = page()
        ShopScreens.pause()
        ShopScreens.views(ShopScreens.views(page).first { it.id == R.id.carousel && it.isShown }).first { it is ImageView && it.isClickable }.performClick()
        app.account.SignedInShopper.waitUntil { "Robe Lison" !in AppStarter.visibleTexts(page) }
        assertTrue(AppStarter.visibleTexts(page).toString(), "Robe Lison" !in AppStarter.visibleTexts(page))

        ShopScreens.pause()
        ShopScreens.views(page).first { it is ImageView && it.isClickable && it.isShown }.performClick()
        app.account.SignedInShopper.waitUntil { "Robe Lison" in AppStarter.visibleTexts(page) }
        assertTrue(AppStarter.visibleTexts(page).toString(), "Robe Lison" in AppStarter.visibleTexts(page))
    }

    /** The shop-the-look button shows, in a sheet, the products worn with the variant in its picture. */
    @Test
    fun theShopTheLookButtonShowsTheProductsOfTheLook() {
        val page = ShopScreens.productPage("Robe Lison")
        ShopScreens.pause()
        ShopScreens.views(page).first { it.id == R.id.shop_the_look_button }.performClick()
        app.account.SignedInShopper.waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> ShopScreens.views(d).any { it is TextView && it.isShown && it.text.toString() == "Cardigan Suzanne - €135" } } == true }

        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.window!!.decorView
        val texts = ShopScreens.views(sheet).filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(texts.toString(), "Cardigan Suzanne - €135" in texts)
    }

    /** The products of the look the sheet shows are not recorded as seen: the recently viewed products stay as the page left them. */
    @Test
    fun theProductsOfTheLookAreNotRecordedAsSeen() {
        val page = ShopScreens.productPage("Robe Lison")
        val seen = { kotlinx.coroutines.runBlocking { com.misavo.states.getRootState().confState!!.confSettings.lastSeenFlow.first() }.map { it.label } }
        app.account.SignedInShopper.waitUntil { "Robe Lison" in seen() }
        val before = seen()
        ShopScreens.pause()
        ShopScreens.views(page).first { it.id == R.id.shop_the_look_button }.performClick()
        app.account.SignedInShopper.waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { d -> ShopScreens.views(d).any { it is TextView && it.isShown && it.text.toString() == "Cardigan Suzanne - €135" } } == true }

        assertEquals(before, seen())
    }
}
