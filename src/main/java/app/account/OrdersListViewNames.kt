package app.account

import androidx.appcompat.widget.AppCompatButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConstraintListBinding2

/*
 * The orders list page's binding (ConstraintListBinding2, layout constraint_list: the page's layout id) under the
 * names its view (ProductDetailScreenImpl) and the page's observers read its views by.
 */

/** The orders. */
val ConstraintListBinding2.list: RecyclerView get() = recyclerView

/** The button to the user's returns (in the returns button's box). */
val ConstraintListBinding2.returnsButton: AppCompatButton get() = secondButton

/** The box shown while the user has no order. */
val ConstraintListBinding2.boxNoOrderYet: LinearLayout get() = footerLayout

/** The "no order" box's button to the e-shop. */
val ConstraintListBinding2.btnToEshop: AppCompatButton get() = firstButton
