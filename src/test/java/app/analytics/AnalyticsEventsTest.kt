package app.analytics

import android.app.AlertDialog
import android.content.DialogInterface
import app.account.SignedInShopper
import app.util.AppContainer
import com.misavo.android.AppStarter
import com.misavo.android.MisavoApplication
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.TrackEvent
import com.segment.analytics.kotlin.core.platform.EventPlugin
import com.segment.analytics.kotlin.core.platform.Plugin
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AnalyticsEventsTest {

    /** What the app's analytics logger writes, as the trackers write it. */
    private val logged = mutableListOf<String>()
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (tag == "SKAnalytics") synchronized(logged) { logged += message }
        }
    }

    @Before
    fun plantTree() {
        Timber.plant(tree)
    }

    @After
    fun tearDown() {
        Timber.uproot(tree)
        // The confirmed country is saved in the app's cache: it goes, so that the next start is a first one.
        RuntimeEnvironment.getApplication().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** Confirming the country at the first start sends the country change to both trackers (Batch's and the Segment one). */
    @Test
    fun theCountryConfirmedAtTheFirstStartReachesBothTrackers() {
        AppStarter.tap(AppStarter.launchShown(), "Confirm")
        SignedInShopper.waitUntil { synchronized(logged) { logged.any { "event=change_country" in it } } }
        val events = synchronized(logged) { logged.toList() }
        assertTrue(events.toString(), events.any { it.startsWith("batch track event=change_country") && "country" in it })
        assertTrue(events.toString(), events.any { it.startsWith("segment track event=Change_Country") })
    }

    /**
     * With tracking allowed on the consent banner, the next start's Segment client (the app's tracker, AnalyticsTracker2)
     * receives the country confirmed as a track event with its event id, seen by a plugin of the client's own timeline.
     */
    @Test
    fun withTrackingAllowedTheCountryConfirmedReachesTheSegmentClient() {
        AppStarter.launchShown()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        (RuntimeEnvironment.getApplication() as MisavoApplication).onCreate() // the next start
        val tracked = mutableListOf<TrackEvent>()
        AppContainer.instance!!.get(Analytics::class).add(object : EventPlugin {
            override val type = Plugin.Type.After
            override lateinit var analytics: Analytics
            override fun track(payload: TrackEvent): BaseEvent = payload.also { synchronized(tracked) { tracked += it } }
        })
        AppStarter.tap(AppStarter.launchShown(), "Confirm")
        SignedInShopper.waitUntil { synchronized(tracked) { tracked.isNotEmpty() } }
        val event = synchronized(tracked) { tracked.firstOrNull() } ?: error(synchronized(logged) { logged.toString() })
        assertEquals("Change_Country", event.event)
        assertTrue(event.properties.toString(), event.properties["event_id"]!!.jsonPrimitive.content.startsWith("Change_Country."))
    }
}
