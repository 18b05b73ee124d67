package app.lifecycle

import app.pager.CoroutineLauncher
import java.lang.ref.WeakReference

/**
 * The pages that registered themselves when built (the credits list, the personal information form, the settings
 * page), kept by their class for whoever looks one up; weakly, so a released page goes when nothing else holds it.
 */
object ScreenRegistry {
    private val screens = LinkedHashMap<String, WeakReference<CoroutineLauncher<*>>>()

    /** Keeps [screen] as the live page of its class (the last one built). */
    fun register(screen: CoroutineLauncher<*>) {
        synchronized(screens) { screens[screen.javaClass.name] = WeakReference(screen) }
    }

    /** The live page of [type] registered last, or null. */
    fun <T : CoroutineLauncher<*>> get(type: Class<T>): T? =
        synchronized(screens) { screens[type.name]?.get()?.let { type.cast(it) } }
}
