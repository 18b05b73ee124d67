package com.misavo.android

import app.util.AppContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startOpensTheLauncherActivityInTheApplication() {
        val activity = AppStarter.launch()
        val application = RuntimeEnvironment.getApplication() as MisavoApplication
        assertSame(application, AppContainer.instance!!.application)
        assertEquals(BaseActivity::class.java, activity.javaClass)
    }

    /**
     * With no country saved, the root choice loads the configuration from the backend and the activity is made
     * again to show the country selection, with the backend's first country offered.
     */
    @Test
    fun firstStartShowsTheCountrySelection() {
        assertEquals(listOf("Choose your country", "France", "Confirm"), AppStarter.visibleTexts(AppStarter.launchShown()))
    }
}
