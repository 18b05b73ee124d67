package app.tap

/**
 * The merged tap handlers (kind, target) stand in app.image; files of the shop and basket parts import
 * them from app.tap.
 */
typealias ImageTapHandler = app.image.ImageTapHandler
