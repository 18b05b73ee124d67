package products

/*
 * The product rows' views under the names the rows give them.
 */

/** The label row's button (ProductLabelItem). */
val app.ui.binding.LinearButtonTextBinding.btnPlus get() = button

/** The section's picture (ProductSectionItem). */
val app.ui.binding.ConstraintImageLinearBinding.iv get() = image
