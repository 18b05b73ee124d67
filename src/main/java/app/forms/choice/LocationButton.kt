package app.forms.choice

import app.richtext.DrawableSpec

/**
 * The "my position" button of a map screen (the return relay map's GPS button, ReturnMapItem): its view
 * ([callback], an icon button showing the icon of its state) and [clickAction], run with the device's position
 * once it is known. [locate] asks for that position (the map's view, LocationView.observeCoordinates, which the
 * screen sets once its view is made); while it is unset a tap does nothing. While the position is sought the
 * button shows its locating icon and is disabled.
 */
class LocationButton(private val states: States, private val clickAction: (Pair<Double, Double>) -> Unit) {

    /** The button's icons: ready, and while the position is being sought. */
    class States(val idle: DrawableSpec, val locating: DrawableSpec)

    var locate: (((Pair<Double, Double>) -> Unit) -> Unit)? = null

    val callback = IconButtonImpl(states.idle, true, false) { onTap() }

    private fun onTap() {
        val request = locate ?: return
        show(true)
        request { position ->
            show(false)
            clickAction(position)
        }
    }

    private fun show(seeking: Boolean) {
        callback.setIcon(if (seeking) states.locating else states.idle)
        callback.setEnabled(!seeking)
    }

    fun release() = callback.release()
}
