/*
 * Declares what an implementing screen must offer: loading, filter and empty-state toggles,
 * product info and refresh, plus contact and external actions. Infos carries product texts with an
 * optional old price and subtitle; State carries a scroll offset.
 */
package screens.shop

import app.device.ContactActions
import app.device.ExternalActionHandler
import app.pager.StateMarker

interface FilterView : StateMarker, ContactActions, ExternalActionHandler {
    fun setLoading(loading: Boolean)
    fun showInfos(infos: Infos)
    fun setFilterVisible(visible: Boolean)
    fun setEmptyVisible(visible: Boolean)

    fun refresh()

    data class State(
        val scroll: Int
    )

    data class Infos(
        val name: String,
        val price: String,
        val oldPrice: String?,
        val subtitle: String?,
        val description: String,
        val detail: String,
        val showFinalSaleInfo: Boolean,
    )

}
