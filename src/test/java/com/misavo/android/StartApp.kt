package com.misavo.android

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the app as Android would, prints what its first screen shows and
 * writes a screenshot to target/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = AppStarter.launchShown()
        println("== ${activity.javaClass.name} shows:")
        AppStarter.visibleTexts(activity).forEach { println("  $it") }
        val file = File("target/start.png")
        AppStarter.screenshot(activity, file)
        println("== screenshot: ${file.absolutePath}")
    }
}
