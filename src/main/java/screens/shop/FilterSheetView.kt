package screens.shop

import app.pager.WebViewController

/** The filter sheet's view contract (FilterSheetScreen), the proxy of its logic FilterPresenter. */
interface FilterSheetView : WebViewController

/** The view contracts of the size and filter check rows. */
interface SizesScreenVC {

    /** A check row (CheckboxItemVC): a size's or a filter value's check mark. */
    interface SizesScreenModel : WebViewController {
        fun setSizeEnabled(enabled: Boolean)

        /** The row's check mark (the filter sheet ticks a selected value). */
        fun setChecked(checked: Boolean) = setSizeEnabled(checked)
    }
}
