package app.components

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher

/**
 * The text goes unchanged to ServiceLocator to build the option element.
 */
class TextElement(text: String) : CoroutineLauncher() {

    override val element: OptionState = ServiceLocator.createOptionState(text)
}
