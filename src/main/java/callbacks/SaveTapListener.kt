package callbacks

/** The save tap of the gift message form (MessageInACommandViewProxy): what the form's logic runs on save. */
typealias SaveTapListener = () -> Unit
