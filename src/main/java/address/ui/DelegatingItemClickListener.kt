/*
 * Routes a dropdown item click, by kind, either to the address form or to the meal voucher form's
 * delegate.
 */
package address.ui

import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput
import mealvoucherview.MealVoucherFormView
import updates.InputDataUpdate

class DelegatingItemClickListener(
    val target: LinearLayout,
    val kind: Int
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                AddressFormInput.h(target as AddressFormInput, position)
            }

            else -> {
                val formView = target as MealVoucherFormView
                // If the adapter is missing or the item at the clicked position is null, the click
                // ends without updating the form.
                val adapter = formView.listAdapter ?: return
                val option = adapter.items[position] ?: return
                // The chosen option reaches the delegate wrapped in an input update built with 3.
                formView.delegate.updateInputData(InputDataUpdate(3, option))
            }
        }
    }
}
