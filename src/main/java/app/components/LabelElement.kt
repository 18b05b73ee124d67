package app.components

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher

/**
 * The label text goes unchanged to ServiceLocator to build the element.
 */
class LabelElement(label: String) : CoroutineLauncher() {

    override val element: LabelState = ServiceLocator.createLabelState(label)

}
