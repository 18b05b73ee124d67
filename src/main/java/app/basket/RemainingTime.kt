/*
 * Shows a countdown of whole minutes until expirationTime in a label view taken from the item
 * factory. A coroutine started in init recomputes the value every five seconds and writes it into
 * the label. The label is exposed as both the content view and the proxy.
 */
package app.basket

import app.deeplink.format3
import app.factory.ServiceLocator
import kotlinx.coroutines.launch
import app.time.ArticlePrice
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import screens.shop.BaseStatefulPresenter

class RemainingTime(expirationTime: ArticlePrice) : BaseStatefulPresenter(15) {

    private val labelView: LabelHolder = ServiceLocator.itemFactory.createSitemapView()

    init {
        // The loop never exits on its own; it stops only when this coroutine is cancelled.
        launch {
            while (true) {
                // whole minutes left until expiration
                val minutes = ((expirationTime.epochSeconds - Clock.System.now().epochSeconds) / 60).toInt()
                // Integer division truncates toward zero. With 30 s past expiry, -30 / 60 is 0, so
                // "0 minutes" still shows. Only from 60 s past expiry, for example -61 / 60 = -1,
                // is the label cleared.
                if (minutes < 0) {
                    labelView.label = ""
                } else {
                    with(ServiceLocator) {
                        // The minute count is passed twice to the plural lookup: once to choose
                        // the form and once as the value.
                        labelView.label = strings.remainingTimeFormat().format3(plurals.minutes(minutes, minutes))
                    }
                }
                // The label is refreshed every five seconds, so it can lag a minute boundary by up
                // to that long.
                delay(5000)
            }
        }
    }

    override val name = "RemainingTime"
    override val contentView get() = labelView

    override val proxy: LabelHolder
        get() = labelView
}
