package components

/** A checkout step's action bar (ui.LoadingFlow), where checkout2/GiftStep imports it from. */
typealias LoadingFlow = ui.LoadingFlow
