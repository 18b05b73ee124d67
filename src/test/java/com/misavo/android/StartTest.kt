package com.misavo.android

import app.util.AppContainer
import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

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
        var current: Activity? = null
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { current = activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        AppStarter.launch()
        var texts = emptyList<String>()
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper()
            texts = AppStarter.visibleTexts(current!!)
            if (texts.isNotEmpty()) break
            Thread.sleep(200)
        }
        assertEquals(listOf("Choose your country", "France", "Confirm"), texts)
    }
}
