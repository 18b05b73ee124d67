/*
 * Builds a checkout step view through the UI factory from a spanned string, which inner fills for
 * this step and presenter, and exposes that view as the proxy.
 */
package checkout2

import app.factory.ServiceLocator
import app.richtext.buildSpannedString
import screens.shop.BaseStatefulPresenter

class StepViewModel(
    val step: CheckoutStep2
) : BaseStatefulPresenter(11) {
    override val proxy get() = content
    val content: TunnelListener

    init {
        val direction = ServiceLocator.uiFactory.createStep(
            buildSpannedString { ->
                inner(
                    step,
                    this@StepViewModel
                )
            }
        )
        content = direction
    }
}
