package checkout2

import app.factory.AppComponent
import app.factory.ServiceLocator
import app.pager.CoroutineLauncher
import app.state2.CartState
import app.state2.ConfigState
import app.state2.ConnectedConfState2
import app.state2.ConnectedState
import kotlin.coroutines.CoroutineContext

// The component factory (ServiceLocator.confService) and a logic class's coroutine context, under the names the
// checkout's logic classes call them by: each step builds its state and scopes there, in its own context.

internal val ServiceLocator.instance: AppComponent get() = confService

internal val ServiceLocator.shared: AppComponent get() = confService

internal val ServiceLocator.globalScopeFactory: AppComponent get() = confService

internal val CoroutineLauncher<*>.screenContext: CoroutineContext get() = coroutineContext

internal val CoroutineLauncher<*>.environment: CoroutineContext get() = coroutineContext

/** The basket's cart actions (Basket, through BasketBase.interactor). */
internal fun AppComponent.createTunnelBasketState(coroutineContext: CoroutineContext, confState: ConfigState): CartScopeImpl =
    createCartScopeImpl(coroutineContext, confState)

/** The checkout state the summary step reads (StepSummary, through TunnelViewModelBase.checkoutState). */
internal fun AppComponent.createDeliveryStepState(
    coroutineContext: CoroutineContext,
    cartState: CartState,
    connectedConfState: ConnectedConfState2
): DeliveryCheckoutContext = createDeliveryCheckoutContext(coroutineContext, cartState, connectedConfState)

/** The gift step's store (GiftStepViewModelBase.stepStore). */
internal fun AppComponent.createGiftStepStore(
    coroutineContext: CoroutineContext,
    cartState: CartState,
    confState: ConfigState,
    connectedState: ConnectedState
): CartScope2 = createCartScope2(coroutineContext, cartState, confState, connectedState)
