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
}
