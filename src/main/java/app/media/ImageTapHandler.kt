package app.media

/**
 * The merged tap handlers (kind, target) stand in app.image; files of the shop and basket parts import
 * them from app.media.
 */
typealias ImageTapHandler = app.image.ImageTapHandler
