package app.feed

import app.pager.WebViewController

// The views of the home feed's blocks as their logic classes drive them (each logic class keeps the
// view UiFactory builds as its proxy); the item classes named with each implement them.

/** The image, title and subtitle card of a sale block (ButtonBlockController; ImageTitleSubtitleItem). */
interface CardFormView : WebViewController

/** The image and title row of a simple sale block (LinkBlockController; ImageTitleItem). */
interface InteractionHelper : WebViewController

/** The product card of a merch block (ButtonBlockItem; ProductCardItem). */
interface SearchBox : WebViewController

/** The labelled block with its call-to-action (LinkBlockItem; CtaTextBlockType). */
interface CtaTextBlock : WebViewController

/** The overlay info row (InfoItem). */
interface InfoProxy : WebViewController

/** The info row over a video player (VideoItem). */
interface InfoWithPlayerProxy : WebViewController

/** A video block (VideoBlockItem2; VideoBlockType): the play image shows while the video is paused. */
interface VideoBlock : WebViewController {
    var displayPlayImage: Boolean
}

/** The video block with its controls (VideoBlockItem). */
interface VideoBlockProxy : WebViewController {
    var displayPlayImage: Boolean
}
