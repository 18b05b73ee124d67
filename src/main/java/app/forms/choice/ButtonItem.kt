package app.forms.choice

/** A button item of a row's view (the order line's resale button): the kit's [ButtonProxy]. */
typealias ButtonItem = ButtonProxy
