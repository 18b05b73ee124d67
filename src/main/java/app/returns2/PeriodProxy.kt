/*
 * Gets a period view from the session service once, at construction, and returns it as this
 * launcher's WebViewController.
 */
package app.returns2

import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController

class PeriodProxy(period: String): CoroutineLauncher<Any?>() {

    val periodView = ServiceLocator.sessionService.createPeriodView(period)

    override val proxy: WebViewController get() {
        return periodView
    }
}
