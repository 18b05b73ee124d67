package app.components

import app.factory.UiFactory
import app.pager.TransitionHost

/** The media carousel's view over its paged list's layout (MediaCarouselSection): the factory's image carousel. */
fun UiFactory.createDeepLinkRouter(list: TransitionHost): ListItem = createImageCarousel(list)
