package app.loading

import connection.ConnectionScreen

/**
 * One-argument callbacks that the release build merged into one class: [kind] says which one runs
 * on [target]. Kinds nobody passes stand nowhere and throw.
 */
class LambdaLoading(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            // ConnectionScreen observes the root state's connected state: once there is one, the
            // sign-in is done, so onDismiss runs and the screen leaves its stack (null is ignored); the code link
            // that signs in from the browser has already closed it (treatDeepLink's dismissOverlays).
            3 -> if (value != null) {
                val screen = target as ConnectionScreen
                screen.onDismiss?.invoke()
                if (screen.stack != null) screen.popBackTo(null)
            }
            else -> throw IllegalArgumentException("LambdaLoading kind $kind")
        }
        return Unit
    }
}
