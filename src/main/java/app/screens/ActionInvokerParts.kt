package app.screens

import screens.shop.PopinContract

/** The quick-shop pop-in's price state as ActionInvoker 7 shows it: none without a product (the pop-in keeps its texts). */
fun PopinContract.showState(state: PopinContract.State?) {
    if (state != null) showState(state)
}
