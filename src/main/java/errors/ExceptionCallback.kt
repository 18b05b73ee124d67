package errors

import app.pager.CoroutineLauncher

/** What a logic class's failed work is handed to: the [component] it ran in, the [exception], and a [tag] or null. */
fun interface ExceptionCallback {
    fun invoke(component: CoroutineLauncher<*>, exception: Exception, tag: String?)
}
