package app.screens

import kotlin.jvm.internal.Ref

/**
 * Value observers with their previous value that the release build merged into one class: [kind] says which one runs
 * on [target]; [previous] holds the last value handed on (it starts empty).
 */
class StateChangeObserver(
    @JvmField val kind: Int,
    @JvmField val previous: Ref.ObjectRef<Any?>,
    @JvmField val target: Any?,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // MainScreen: the cart count (MainRepository.changes()) on the main tab item's counter. The first count
            // is shown as it is; a new one is animated in, then reported (ReportValueAction).
            0 -> {
                val count = value as Int
                if (previous.element == count) return
                val main = target as MainScreen
                val counter = main.mainTabItem.configState
                if (previous.element == null) {
                    counter.report(count.toString())
                } else {
                    // The counter's animation ends on a ReportValueAction (CenterTextItem.showConfirm casts it back).
                    @Suppress("UNCHECKED_CAST")
                    counter.showConfirm(count.toString(), ReportValueAction(main, count) as () -> Unit)
                }
                previous.element = count
            }
            else -> throw IllegalArgumentException("StateChangeObserver kind $kind")
        }
    }
}
