package app.components

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher

/**
 * The label text goes unchanged to ServiceLocator to build the proxy.
 */
class LabelElement(label: String) : CoroutineLauncher<LabelState>() {

    override val proxy: LabelState = ServiceLocator.createLabelState(label)

}
