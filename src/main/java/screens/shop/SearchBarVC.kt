package screens.shop

import app.pager.WebViewController

/** The search bar's view contract (SearchBarScreen): the state it shows. */
interface SearchBarVC : WebViewController {

    var state: State

    /**
     * The bar waits for a query (a tap anywhere on it runs [WaitingState.onTap]), or a search runs (its field shown,
     * its abort box running [SearchState.onAbort]).
     */
    sealed class State {
        data class WaitingState(val onTap: () -> Unit) : State()

        data class SearchState(val onAbort: () -> Unit) : State()
    }
}
