package app.web

/**
 * Which site page a web view opened from the account menu shows (SimpleWebView's category, EmailSubmitTask's
 * callback): the menu's three numbered pages (AccountMenuItems: behind the scenes, our addresses, terms of sale),
 * in the menu's order; [AboutUs] is the about-us page (SiteUrlsKt.openSiteUrls, under its name TrackingPage);
 * [Terms] and [Privacy] are the signed-out menu's terms and privacy pages (LambdaDispatcher 12, under its name LinkKind).
 */
enum class WebCallback {
    FIRST,
    SECOND,
    THIRD,
    AboutUs,
    Terms,
    Privacy,
}
