/*
 * Builds a tappable icon row. A StoreConfig wraps the label, with onTap inside an ActionRunner,
 * and the session service creates the view from its buttonProxy and the icon.
 */
package app.returns2

import app.factory.ServiceLocator
import app.forms.choice.StoreConfig
import app.pager.CoroutineLauncher
import app.pager.WebViewController
import app.richtext.DrawableSpec
import ui.savedstate.ActionRunner

class IconLabelItem(
    icon: DrawableSpec,
    label: String,
    onTap: Function0<Unit>
) : CoroutineLauncher<WebViewController>() {

    val button: StoreConfig = StoreConfig(label, null, null, ActionRunner(7, onTap), 14)
    val itemView: ButtonsSpec = ServiceLocator.sessionService.createIconButton(button.buttonProxy, icon)
    override val proxy: WebViewController get() {
        return itemView
    }

    override fun release() {
        // The button is released before the base class's release.
        button.release()
        super.release()
    }
}
