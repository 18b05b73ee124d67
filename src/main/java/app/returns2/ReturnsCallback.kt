package app.returns2

import app.account.OrdersScreen
import app.lists.DividerFactory
import app.pager.interleave
import app.paging.LoadMoreAction
import app.state2.ConnectedConfState2
import app.wishlist.VisibilityItemWrapper
import com.misavo.models.returns.Return
import com.misavo.screens.account.returns.ReturnsScreenViewModel
import kotlinx.coroutines.Deferred
import serializers.ReturnTapCallback

/**
 * Callback shared by the returns screens; [id] selects which one runs: 0 renders the returns list
 * by month, 1 opens a return's detail.
 *
 * Only the app's own ids are written here. The others were library lambdas merged into this class
 * by R8, which the libraries keep for themselves: 2 Ktor's channel read and the fall-through the
 * coroutines' CompletableFuture bridge.
 */
// Several callbacks share this class; id selects the body.
class ReturnsCallback(val id: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                val returns = arg as List<Return>
                val viewModel = first as ReturnsScreenViewModel
                // isEmpty is set before any rows are built, and rows are still submitted when the
                // list is empty.
                viewModel.uiState.isEmpty = returns.isEmpty()
                // groupBy keeps first-seen order, so month headers follow the order of returns in
                // the list, not calendar order.
                val grouped = returns.groupBy { OrdersScreen.monthFormat.format(it.createdAt) }
                val rows = ArrayList<Any?>()
                for ((month, monthReturns) in grouped) {
                    val header = MonthHeader(month)
                    val returnRows = monthReturns.map { ret ->
                        val action = (if (!ret.isRefunded) ret else null)?.let {
                            ReturnAction(viewModel, second as ConnectedConfState2, it, 1)
                        }
                        ReturnRow(ret, action, ReturnTapCallback(6, viewModel, ret))
                    }
                    rows.addAll(header.withRows(returnRows.interleave(DividerFactory(11))))
                }
                val paginator = viewModel.scope.paginator
                // A further page is expected only while the last loaded page was full.
                val showLoader = if (!paginator.isExhausted) {
                    val count = (paginator.currentPage()?.items as List<*>?)?.size
                    // Example with pageSize 20: 20 or 40 items show the loader, 13 or 0 hide it,
                    // and an unknown count shows it.
                    count == null || count != 0 && count % paginator.pageSize == 0
                } else {
                    false
                }
                // The loader row always goes last, after every month group.
                val allRows = rows + if (showLoader) listOf(VisibilityItemWrapper(LoadMoreAction(10, viewModel))) else emptyList()
                viewModel.formState.submit(allRows)
                return Unit
            }
            else -> throw IllegalArgumentException("ReturnsCallback has no id $id")
        }
    }
}
