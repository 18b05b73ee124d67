/*
 * Ties a SEPA payment delegate, a generic action delegate and an event handler to one ViewModel
 * lifecycle. Their view flows are merged into one StateFlow on viewModelScope. All three are
 * started with that scope at construction and released in onCleared. Close listeners and the
 * active flow delegate come from the action-handling component.
 */
package app.sepa

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.ActionHandlingComponent
import app.action.DefaultActionHandlingComponent
import app.action.generic.GenericActionDelegate
import app.component.ButtonComponent
import app.component.ComponentEventHandler
import app.component.PaymentComponent
import app.delegate.PaymentComponentFlowDelegate
import app.flow.ViewModelStateFlow
import app.misc.LogLevel
import app.misc.Logger
import app.sepa.delegate.SepaDelegate
import app.sepa.provider.SepaComponentProvider
import app.ui.PaymentComponentViewState
import app.ui.ViewProvidingComponent
import kotlinx.coroutines.flow.StateFlow

class SepaComponentViewModel(
    sepaDelegate: SepaDelegate,
    private val genericActionDelegate: GenericActionDelegate,
    actionHandlingComponent: DefaultActionHandlingComponent,
    private val componentEventHandler: ComponentEventHandler<SepaComponentState>,
) : ViewModel(), PaymentComponent, ViewProvidingComponent, ButtonComponent, ActionHandlingComponent {

    private val paymentDelegate: SepaDelegate = sepaDelegate

    private val actionDelegate: DefaultActionHandlingComponent = actionHandlingComponent

    /**
     * Built before the init block runs, because property initializers and init blocks run in
     * declaration order.
     */
    override val viewFlow: StateFlow<PaymentComponentViewState> =
        ViewModelStateFlow(viewModelScope, sepaDelegate.viewFlow, genericActionDelegate.viewFlow)

    init {
        sepaDelegate.initialize(viewModelScope)
        genericActionDelegate.initialize(viewModelScope)
        componentEventHandler.initialize(viewModelScope)
    }

    override fun addOnCloseListener(listener: () -> Unit) { actionDelegate.addOnCloseListener(listener) }

    /**
     * Read on each access, so callers always get the delegate that is active at that moment.
     */
    override val delegate: PaymentComponentFlowDelegate
        get() = actionDelegate.activeDelegate

    override fun onCleared() {
        // Debug log tagged "CO." plus the outer class name without a "Kt" suffix
        val level = LogLevel.DEBUG
        // The tag is built only when debug logging is enabled. For example,
        // app.sepa.SepaComponentViewModel yields CO.SepaComponentViewModel, while a name like
        // pkg.FooKt$Inner would yield CO.Foo.
        if (Logger.logger.isLoggable(level)) {
            val fullClassName = SepaComponentViewModel::class.java.name
            val outerClassName = fullClassName.substringBefore('$')
            val simpleClassName = outerClassName.substringAfterLast('.')
            val tag = "CO." + if (simpleClassName.isNotEmpty()) simpleClassName.removeSuffix("Kt") else fullClassName
            Logger.logger.log(level, tag, "onCleared", null)
        }
        // Each of the three components started in init is cleared in turn.
        paymentDelegate.onCleared()
        genericActionDelegate.onCleared()
        componentEventHandler.onCleared()
    }

    override fun isConfirmationRequired(): Boolean {
        return paymentDelegate.isConfirmationRequired()
    }

    companion object {
        /**
         * The payment method type string this component handles.
         */
        val PAYMENT_METHOD_TYPES: List<String> = listOf("sepadirectdebit")
        val DEFAULT_CONFIG: SepaComponentProvider = SepaComponentProvider()
    }
}
