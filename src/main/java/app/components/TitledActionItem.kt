/*
 * Builds a titled action bar from an optional action, button, drawable and URI callback through
 * the session service, and exposes that bar as the presenter's view controller.
 */
package app.components

import app.deeplink.UriCallbackTask
import app.factory.ServiceLocator
import app.pager.WebViewController
import app.richtext.DrawableSpec
import credits.BaseProductPresenter

class TitledActionItem(
    title: String, action: (() -> Any?)?, button: ActionBarContract.Button? = null, drawable : DrawableSpec? = null, uriCallbackTask : UriCallbackTask? = null
) : BaseProductPresenter(13) {

    val dialogContent : ActionBarContract = ServiceLocator.sessionService.createActionBar(drawable, action,uriCallbackTask,button, title)
    override val proxy: WebViewController get() {
        return dialogContent
    }
}
