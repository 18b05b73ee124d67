package app.handlers

/**
 * The merged tap handlers (kind, target) stand in app.image; files of the shop and basket parts import
 * them from app.handlers.
 */
typealias ImageTapHandler = app.image.ImageTapHandler
