package app.background.tasks

import app.forms.choice.ChoiceAdapterHolder

/**
 * Runnable whose work on [target] is selected by [kind].
 *
 * Only the app's own kind is written here. The others were library runnables merged into this
 * class by R8, which the libraries keep for themselves: 0 ProfileInstaller's profile write,
 * 1 Material SearchView, 2 the calendar view, 3 a carousel, 5 a media controller, 6 a HandlerThread
 * quit, 7 Firebase Performance's app-start trace, 8 a soft-input request, 9 a zip stream close,
 * 10 an animated drawable, 11 ComponentActivity's executor, 12 a lifecycle dispatcher,
 * 13 AppsFlyer, 14 Batch, 15 Firebase Messaging's proxy retention, 16 the consent SDK,
 * 17-18 ExoPlayer's controls, and the fall-through Cash App Pay Kit's analytics delivery.
 */
class BackgroundTask(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            // Posted on the holder's view by LambdaDispatcher kind 5, so the input takes focus
            // once the view is laid out.
            4 -> (target as ChoiceAdapterHolder<*>).autoComplete.requestFocus()
        }
    }
}
