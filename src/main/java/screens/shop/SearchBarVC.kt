package screens.shop

import app.pager.WebViewController

/** The search bar's view contract (SearchBarScreen): the state it shows. */
interface SearchBarVC : WebViewController {

    var state: State

    /** The bar waits for a query, or a search runs (its query shown). */
    sealed class State {
        object WaitingState : State()

        data class SearchState(val query: String) : State()
    }
}
