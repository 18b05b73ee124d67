/*
 * Drives the relay map's two buttons without a view, by calling the lambdas held in their onTap
 * delegates. LocationButton asks for a position through its locate hook and searches only when
 * that answer arrives, showing the locating icon and staying disabled in between. StoreConfig
 * searches with whatever its postalCode supplier returns at the moment of each tap.
 */
package app.returns2

import app.forms.choice.LocationButton
import app.richtext.DrawableSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The relay map's two searches (ReturnMapItem): by the device's position (GPS button) and by the postal code typed. */
@RunWith(RobolectricTestRunner::class)
class RelayMapButtonsTest {

    /**
     * These two distinct DrawableSpec values let the test tell the idle icon from the locating
     * one.
     */
    private val idle = DrawableSpec(1)
    private val locating = DrawableSpec(2)

    @Test
    fun gpsButtonSearchesAtThePositionOnceKnownAndIsDisabledMeanwhile() {
        val searched = mutableListOf<Pair<Double, Double>>()
        val button = LocationButton(LocationButton.States(idle, locating)) { searched += it }
        val tap = button.callback.onTapDelegate.data!!

        // Before the map's view is made there is no position to ask for: the tap does nothing.
        tap()
        assertEquals(idle, button.callback.iconDelegate.data)
        assertEquals(true, button.callback.enabledDelegate.data)

        var answer: ((Pair<Double, Double>) -> Unit)? = null
        // Setting locate is what lets a tap go ahead, and the test keeps the callback so it can
        // answer later.
        button.locate = { answer = it }
        tap()
        assertEquals(locating, button.callback.iconDelegate.data)
        assertEquals(false, button.callback.enabledDelegate.data)
        assertTrue(searched.isEmpty())

        answer!!(48.85 to 2.35)
        assertEquals(listOf(48.85 to 2.35), searched)
        assertEquals(idle, button.callback.iconDelegate.data)
        assertEquals(true, button.callback.enabledDelegate.data)
    }

    @Test
    fun postalCodeButtonSearchesWithTheCodeTyped() {
        val searched = mutableListOf<String>()
        val button = StoreConfig(tryUpdate = { code: String -> searched += code })
        // postalCode is read on each tap, so changing typed between taps changes the code that is
        // searched.
        var typed = "75001"
        button.postalCode = { typed }

        button.validator.onTapDelegate.data!!()
        typed = "13001"
        button.validator.onTapDelegate.data!!()

        assertEquals(listOf("75001", "13001"), searched)
    }
}
