package app.ui

import app.lifecycle.ScreenRegistry
import app.pager.CoroutineLauncher

/** Registers a page when built (the personal information form's name for [ScreenRegistry.register]). */
fun registerScreen(screen: CoroutineLauncher<*>) = ScreenRegistry.register(screen)
