package app.ui

/**
 * Tap callback of a list row (UiFactory.createBasketProductItem onTap, createPaymentCardItem ondelete).
 * Its only caller runs it as a plain `() -> Unit`: BasketProductItem hands it to setDebouncedClick, which invokes it.
 */
interface ItemActionListener : () -> Unit
