/*
 * Creates a delivery calendar through the UI factory with the tap listener and the calendar
 * strings, and exposes it as the launcher's proxy.
 */
package checkout2

import actions.TapListener
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.pager.WebViewController

class OrderTapController(onTapToOrder: TapListener) : CoroutineLauncher<WebViewController?>() {
    /**
     * Built once at construction, so every proxy read returns this same instance.
     */
    val content = ServiceLocator.uiFactory.createDeliveryCalendar(
        onTapToOrder,
        ServiceLocator.stringResources.calendarTitle,
        ServiceLocator.stringResources.calendarSubtitle
    )

    override val proxy: WebViewController? get() {
        return content
    }
}
