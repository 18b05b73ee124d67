// The subscription of ProductDetailScreen's createHolder that was moved out of it, as it stood: the scroll to a
// section of the page, handed to handlers.ScrollToSectionHandler kind 15 (a class that stands nowhere; nothing posts
// scrollToSectionEvent, and the kind holds no target to scroll). It goes back once that exists. Left out of the build (left-out.txt).
package screens.shop

import handlers.ScrollToSectionHandler

private fun ProductDetailScreenMovedKinds() {
        screen.observe(scrollToSectionEvent, ScrollToSectionHandler(15))
}
