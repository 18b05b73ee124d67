/*
 * Web-view controller switched by setState between Waiting, holding a tap callback, and Search,
 * holding an abort callback.
 */
package screens.shop

import app.pager.WebViewController

interface ShopScreenView : WebViewController {

    sealed class ScreenState {
        data class Waiting(val onTap: () -> Unit) : ScreenState()
        data class Search(val onAbort: () -> Unit) : ScreenState()
    }

    fun setState(state: ScreenState)
}
