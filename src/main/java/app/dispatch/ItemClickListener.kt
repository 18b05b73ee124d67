/*
 * Handles list item clicks for two kinds of container: card forms turn the picked adapter item
 * into a state update, and any other container is passed to AddressFormInput with the clicked
 * position.
 */
package app.dispatch

import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import com.adyen.checkout.ui.core.internal.ui.view.AddressFormInput
import stateupdate.StateUpdate

class ItemClickListener(@JvmField val container: LinearLayout, @JvmField val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        view: AdapterView<*>?,
        itemView: View?,
        position: Int,
        id: Long
    ) {
        when (kind) {
            0 -> {
                val owner = container as CardFormView
                val adapter = owner.itemAdapter
                // Without an adapter no item is chosen, so the click does nothing.
                val selected = if (adapter != null) {
                    // The position indexes the adapter's items directly, so a position outside the
                    // list throws.
                    adapter.items[position] as AdapterItem
                } else {
                    null
                }
                if (selected != null) {
                    val delegate = owner.cardDelegate
                        ?: throw UninitializedPropertyAccessException("lateinit property cardDelegate has not been initialized")
                    // The selected item reaches the delegate inside StateUpdate with code 1.
                    delegate.accept(StateUpdate(1, selected))
                }
            }
            else -> AddressFormInput.a(container as AddressFormInput, position)
        }
    }
}
