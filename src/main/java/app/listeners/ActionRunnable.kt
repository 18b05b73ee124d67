package app.listeners

import app.pager.BindingHolder
import com.batch.android.Batch

/**
 * Shared runnable whose behaviour is selected by [kind]; [target] is the captured object.
 *
 * Only the app's own kind is written here. The other kinds were library runnables merged into this
 * class by R8, which the libraries keep for themselves: 0 Material SearchView keyboard hiding,
 * 1 a refresh task, 2 AppCompat's activity recreation, 3 TextInputLayout relayout, 5 Batch,
 * 6 Firebase Messaging's queue write, 7/8 the consent SDK's fragments, 9 an animator pair,
 * 10 Toolbar collapse, 11 Cash App Pay's approval polling.
 */
class ActionRunnable(val kind: Int, val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            4 -> {
                // Do-not-disturb is switched off first; with no pending message nothing is shown.
                Batch.Messaging.setDoNotDisturbEnabled(false)
                val message = Batch.Messaging.popPendingMessage()
                if (message != null) {
                    Batch.Messaging.show((target as BindingHolder<*>).activity, message)
                }
            }
        }
    }
}
