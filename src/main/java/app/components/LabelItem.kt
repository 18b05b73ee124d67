/*
 * Wraps a GridState row, built by ServiceLocator from the label, and exposes it as the
 * WebViewController proxy.
 */
package app.components

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController

internal class LabelItem(label: String) : CoroutineLauncher<WebViewController>() {

    val row: GridState = ServiceLocator.createGridState(label)

    override val proxy: WebViewController
        get() = row

}
