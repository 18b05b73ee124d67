package app.returns2

import app.account.OrdersScreen
import app.components.TitledActionItem
import app.richtext.DrawableSpec
import app.deeplink.DateFormatter
import app.cart.AccountStore
import app.pager.ScopeResult
import com.misavo.models.returns.OrderReturn
import kotlinx.coroutines.flow.first
import screens.shop.FilterPresenter

/*
 * Names the returns' files call that stand under other names (or private) where they are defined.
 */

/** The stack of a flow's steps (CreateReturnViewModel.content) goes with its flow: each step screen is released. */
fun ScopeResult.dispose() {
    currentState.screens.forEach { it.release() }
}

/** The month headers of the returns list (ReturnsCallback 0): the month format of the orders list, whose own is private. */
val OrdersScreen.Companion.monthFormat: DateFormatter get() = returnsMonthFormat

private val returnsMonthFormat = DateFormatter("MMMM yyyy")

/** The filter sheet's item tap as ActionFunction's else branch runs it: the function reference ::onSelectionChange. */
fun FilterPresenter.onAction() = onSelectionChange()

/** An action bar with its icon (ReturnsHomeScreen's header: the title, the back tap and the header icon). */
fun TitledActionItem(title: String, action: () -> Any?, dialogTitle: DrawableSpec?): TitledActionItem =
    TitledActionItem(title, action, drawable = dialogTitle)

/** The current value of [this] flow (the site URLs of ReturnRepositoryProxy): the first one, waited for at most [timeoutMillis] (null: as long as it takes). */
suspend fun <T> kotlinx.coroutines.flow.Flow<T>.fetch(timeoutMillis: Long?): T =
    if (timeoutMillis == null) first() else kotlinx.coroutines.withTimeout(timeoutMillis) { first() }

/** The returns of the connected shopper as the root state holds them: the account store of the connected state. */
val app.state2.RootState.returnsState: AccountStore
    get() = checkNotNull(connectedConfState) { "No connected shopper: no returns" }.paymentActions

/** Who carries the return [id] back and where it is followed: its return mode and tracking link (from the OMS). */
suspend fun AccountStore.loadOrderReturn(id: String): OrderReturn {
    val ret = fetchReturn(id)
    return OrderReturn(ret.returnMode, ret.returnTrackingLink ?: ret.shippingReturnTrackingLink ?: "")
}

/** The service that downloads return labels (the OMS returns client of the account store). */
val AccountStore.labelService: app.account.ReturnServices get() = returnServices

/** The label of the return [returnId] (its uid): its content type and the downloaded file. */
suspend fun app.account.ReturnServices.downloadLabel(connectedState: app.state2.ConnectedState, returnId: String): Pair<String, java.io.File> =
    downloadFileChunked(connectedState, "v1/order-return/$returnId/label")
