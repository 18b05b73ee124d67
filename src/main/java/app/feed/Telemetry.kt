package app.feed

import app.pager.WebViewController

/**
 * The view of a home feed gallery block as its logic (GalleryBlockController) drives it; the
 * gallery card item (GalleryCardItem, UiFactory.createNewsletterForm) is that view.
 */
interface Telemetry : WebViewController
