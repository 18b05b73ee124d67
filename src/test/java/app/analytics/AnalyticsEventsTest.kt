package app.analytics

import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    @After
    fun tearDown() {
        Timber.uproot(tree)
        // The confirmed country is saved in the app's cache: it goes, so that the next start is a first one.
        RuntimeEnvironment.getApplication().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** Confirming the country at the first start sends the country change to both trackers (Batch's and the Segment one). */
    @Test
    fun theCountryConfirmedAtTheFirstStartReachesBothTrackers() {
        Timber.plant(tree)
        AppStarter.tap(AppStarter.launchShown(), "Confirm")
        for (i in 0 until 50) {
            if (synchronized(logged) { logged.any { "event=change_country" in it } }) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
        val events = synchronized(logged) { logged.toList() }
        assertTrue(events.toString(), events.any { it.startsWith("batch track event=change_country") && "country" in it })
        assertTrue(events.toString(), events.any { it.startsWith("segment track event=Change_Country") })
    }
}
