package app.components

import app.pager.WebViewController

/**
 * A yes/no toggle as its logic drives it ([RadioToggleItem], made by the factory for [TriStateToggle]): the option
 * selected, null for neither.
 */
interface BaseViewModel : WebViewController {
    fun setSelected(selected: Boolean?)
}
