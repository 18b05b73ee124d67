package app.handlers

import app.device.ActionHandler
import app.screens.HomePresenter
import app.screens.HomeScreen

/**
 * Url-event handlers that the release build merged into one class: [kind] says which one runs on [target].
 * A kind nobody wrote yet throws.
 */
class UrlHandler(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // HomeScreen.openExternal: the url opens outside the app (browser or the app that handles it).
            9 -> {
                val holder = target as HomePresenter
                ActionHandler(holder.activity, holder.fragment, holder.binding.root)
                    .openUrl((value as HomeScreen.OpenExternalNavigatorData).url)
            }
            else -> throw IllegalArgumentException("UrlHandler kind $kind")
        }
    }
}
