package app.pager

/** The web page's logic class as UiFactory.createWebPageFragment names it: WebPageFragment takes any screen. */
typealias WebScreenListener = BaseScreen<*>

/**
 * What UiFactory hands a web page (createWebPageFragment: its title listener) and a gallery view (createGalleryView:
 * its host) as content: the one-argument callback both views take.
 */
typealias PageContent = ActionDispatcher
