package app.components

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher

/**
 * The text goes unchanged to ServiceLocator to build the option proxy.
 */
class TextElement(text: String) : CoroutineLauncher<OptionState>() {

    override val proxy: OptionState = ServiceLocator.createOptionState(text)
}
