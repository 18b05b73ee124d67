package app.ui.product

/** The child holders of a row's holder (ProductOptionsItem adds its options box's holder). */
fun app.pager.BindingHolder<*>.childHolders(): MutableList<app.pager.BindingHolder<*>> = children()
