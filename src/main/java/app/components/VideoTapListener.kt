package app.components

/**
 * Tap callback of a video row (UiFactory.createVideoItem onTap). VideoItem hands it to
 * View.setOnTap, which invokes it as a plain `() -> Unit`.
 */
interface VideoTapListener : () -> Unit

/** The video row's tap as VideoItem names it. */
typealias TapAction = VideoTapListener

/** The video row's holder (VideoItem): its player view's binding; the player is bound by its own child holder. */
typealias VideoItemHolder = app.pager.BindingHolder<app.ui.binding.ItemPlayerBinding>
