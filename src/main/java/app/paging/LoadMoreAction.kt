package app.paging

import com.misavo.screens.account.returns.ReturnsScreenViewModel

/**
 * What a list's last row runs once it shows: loads the next page. [kind] selects the list (10: the returns).
 */
class LoadMoreAction(val kind: Int, val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> (target as ReturnsScreenViewModel).loadNextPage()
            else -> throw IllegalArgumentException("LoadMoreAction kind $kind")
        }
    }
}
