package app.dispatch2

import android.view.View
import androidx.viewbinding.ViewBindings
import app.ui.binding.ListBinding
import com.misavo.android.R

/**
 * The order step's "no order yet" box in the list's layout (LambdaDispatcher kind 23 shows it instead of the order
 * list when the list is empty), as the binding's users read it.
 */
val ListBinding.boxNoOrderYet: View
    get() = ViewBindings.findChildViewById(root, R.id.box_no_order_yet)!!
