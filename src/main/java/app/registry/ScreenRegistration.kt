package app.registry

import app.lifecycle.ScreenRegistry
import app.pager.CoroutineLauncher

/** Registers a page when built (the settings page's name for [ScreenRegistry.register]). */
fun registerScreen(screen: CoroutineLauncher<*>) = ScreenRegistry.register(screen)
