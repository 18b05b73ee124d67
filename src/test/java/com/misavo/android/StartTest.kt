package com.misavo.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startOpensTheLauncherActivityInTheApplication() {
        val activity = AppStarter.launch()
        assertTrue(RuntimeEnvironment.getApplication() is MisavoApplication)
        assertEquals(BaseActivity::class.java, activity.javaClass)
    }
}
