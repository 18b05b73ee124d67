package app.returns2

import app.account.OrdersScreen
import app.components.TitledActionItem
import app.richtext.DrawableSpec
import app.deeplink.DateFormatter
import app.pager.ScopeResult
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
