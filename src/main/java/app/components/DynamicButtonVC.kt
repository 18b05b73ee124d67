package app.components

import app.pager.WebViewController
import tech.skot.core.view.Icon

/**
 * A button with a progress state as its logic drives it ([DynamicButton] is its view side): label, icons,
 * enabled and hidden flags, the tap action and the [State] (the label, or the progress while loading).
 */
interface DynamicButtonVC : WebViewController {
    var enabled: Boolean
    var hidden: Boolean?
    var label: String?
    var leftIcon: Icon?
    var onTap: () -> Unit
    var rightIcon: Icon?
    var state: State

    /** The screen holding the button was entered (again): its dialog is told. */
    fun notifyDialog()

    /** Clears the pressed/selected look of the button in every view showing it. */
    fun clearSelection()

    sealed class State {
        /** The label shows and a tap runs [onTap]. */
        object Default : State()

        /** The progress shows instead of the label; taps are ignored. */
        object Loading : State()
    }
}
