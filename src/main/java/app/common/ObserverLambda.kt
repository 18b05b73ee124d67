package app.common

import app.feed.VideoViewHolder
import di.setVisible

/**
 * A one-argument observer of a view's state, as a kind and the holder it drives (the observers R8 merged into one
 * class). Kinds:
 * 25: a feed video block's play image (VideoBlockType's holder) shows while displayPlayImage is true.
 */
class ObserverLambda(private val kind: Int, private val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            25 -> (target as VideoViewHolder).binding.ivPlayerButton.setVisible(value as Boolean)
            else -> throw IllegalArgumentException("ObserverLambda kind $kind")
        }
    }
}
