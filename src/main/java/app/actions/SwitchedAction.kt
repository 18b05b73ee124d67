package app.actions

import app.screens.AnimatedIconHolder
import app.screens.CenterTextItem

/**
 * One-argument callbacks that the release build merged into one class: [kind] says which one runs on [target].
 * A kind nobody wrote yet throws.
 */
class SwitchedAction(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // CenterTextItem.showConfirm: the switcher animates the new text in, and the request's callback runs
            // once the animation had its time.
            10 -> {
                val request = value as CenterTextItem.AnimateIconData
                val holder = target as AnimatedIconHolder
                holder.binding.messageSwitcher.setText(request.newValue)
                holder.binding.root.postDelayed({ request.onEnd.invoke() }, holder.animationDuration)
            }
            else -> throw IllegalArgumentException("SwitchedAction kind $kind")
        }
    }
}
