package app.components

/**
 * Tap callback of a video row (UiFactory.createVideoItem onTap). VideoItem hands it to
 * View.setOnTap, which invokes it as a plain `() -> Unit`.
 */
interface VideoTapListener : () -> Unit
