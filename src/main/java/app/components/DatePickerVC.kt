package app.components

import app.pager.WebViewController

/**
 * A date row as its logic drives it ([DatePickerItem] is its view side): the hint shown above, the date chosen
 * (already formatted; null empties the row), and [reset], which empties it again.
 */
interface DatePickerVC : WebViewController {
    var hint: String?
    var selectedDate: String?

    fun reset()
}
