/*
 * Forwards every query text change to the view's lookup delegate; submits are reported handled
 * with no other action.
 */
package address.ui

import android.widget.SearchView

class SearchQueryListener(val view: AddressLookupView) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String) = true
    override fun onQueryTextChange(newText: String): Boolean {
        view.addressLookupDelegate.v(newText)
        return true
    }
}
