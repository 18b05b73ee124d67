package app.feed

/**
 * Lifecycle callback of a video block (UiFactory.createVideoBlockItem onResumeStateChange).
 * VideoItemHolder / VideoViewHolder call it with true on resume and false on pause.
 */
interface ResumeStateListener : (Boolean) -> Unit
