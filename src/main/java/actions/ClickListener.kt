package actions

/** The delete tap of the gift message form (MessageInACommandViewProxy; GiftMessageViewModel hands it a SerializerFactory). */
typealias ClickListener = app.serialization.SerializerFactory
