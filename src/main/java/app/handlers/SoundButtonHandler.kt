package app.handlers

import app.feed.BlockItem

/**
 * Sound-button taps that the release build merged into one class: [kind] says which one runs on [target]. Callers
 * pass kind 14 (the home page's video block, BlockItem); a kind nobody wrote yet throws.
 */
class SoundButtonHandler(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            14 -> (target as BlockItem).toggleSound()
            else -> throw IllegalArgumentException("SoundButtonHandler kind $kind")
        }
    }
}
