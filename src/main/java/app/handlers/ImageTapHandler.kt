package app.handlers

/** The tap handler the basket's products section takes for its add button (the factory hands it one). */
typealias ImageTapHandler = app.image.ImageTapHandler
