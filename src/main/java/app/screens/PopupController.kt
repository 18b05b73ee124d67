package app.screens

/** What a tap on a pickup slot or hour runs (returns2 SlotItem/HourItem; DispatchingFunction0 kind 2 selects the slot). */
typealias PopupController = () -> Any?
