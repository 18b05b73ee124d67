/*
 * Starts the app against a local backend whose config.json has one setting changed, then checks
 * what the start shows. With maintenance on, only the maintenance message shows. With minVersion
 * above the app's version, an update prompt shows, and its Update button starts an ACTION_VIEW
 * intent to the store page.
 */
package app.screens

import android.content.Intent
import com.misavo.android.AppStarter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Files

/** The start's checks of the configuration's app settings: maintenance, then the minimum version. */
@RunWith(RobolectricTestRunner::class)
class EditAddressScreenModelTest {

    @After
    fun clearStack() = AppStarter.clearStacks()

    /** A backend replacement whose configuration's android settings read [setting] in place of [found]. */
    private fun backendWith(found: String, setting: String): BackendServer {
        // Each call copies the stub data into a fresh temporary directory, so editing config.json
        // never changes the shared stub files.
        val data = Files.createTempDirectory("backend").toFile()
        File("stubs/backend/data").copyRecursively(data)
        val config = File(data, "config.json")
        // This is a plain text replace: if found isn't in config.json exactly as written, the file
        // is written back unchanged and the default settings are served.
        config.writeText(config.readText().replace(found, setting))
        return BackendServer.start(data)
    }

    @Test
    fun underMaintenanceTheStartShowsTheMaintenancePage() {
        val server = backendWith("\"maintenance\": false", "\"maintenance\": true")
        assertEquals(listOf("The store is under maintenance. Please come back later."),
            AppStarter.visibleTexts(AppStarter.launchShown(server.baseUrl)))
    }

    @Test
    fun anAppOlderThanTheMinimumVersionIsAskedToUpdate() {
        val server = backendWith("\"minVersion\": 1200", "\"minVersion\": 99999")
        val page = AppStarter.launchShown(server.baseUrl)
        assertEquals(listOf("This version of the app is no longer supported. Please update it.", "Update"),
            AppStarter.visibleTexts(page))
        AppStarter.tap(page, "Update")
        val store = Shadows.shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.boutique.android", store.dataString)
    }
}
