package app.pager

import android.view.View
import app.ui.binding.ItemIconTextBinding

/**
 * Holder callbacks handed a value, one per kind: kind 27, a check row's (screens.shop.CheckboxItemVC) check mark
 * shown while it is checked.
 */
class PresenterFunction(private val kind: Int, private val target: Any) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        when (kind) {
            27 -> ((target as BindingHolder<*>).binding as ItemIconTextBinding).icon.visibility =
                if (value) View.VISIBLE else View.INVISIBLE
            else -> throw IllegalArgumentException("PresenterFunction kind $kind")
        }
    }
}
