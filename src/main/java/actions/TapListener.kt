package actions

/** What the confirmation's "to my order" tap runs (OrderTapController; GivingItem hands it a CallbackTask). */
typealias TapListener = app.serialization.CallbackTask
